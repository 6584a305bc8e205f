package unnamed;

import android.util.JsonReader;

import java.io.Reader;

/**
 * JSON text to be parsed by JsonParsing; the platform's strict JsonReader does the reading.
 */
public final class JsonTextReader {
    public final JsonReader reader;

    public JsonTextReader(Reader in) {
        this.reader = new JsonReader(in);
    }
}
