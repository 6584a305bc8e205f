/*
 * Turns JSON text into a tree of plain Java values wrapped in a JsonNode. parse takes the platform
 * JsonReader from a JsonTextReader and reads one value through readValue. readValue dispatches on
 * the next token and recurses into containers: objects become LinkedHashMaps that keep key order,
 * arrays become ArrayLists, numbers become Long or Double depending on their text, and the
 * remaining tokens become Booleans, null or Strings.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class JsonParsing {
    /**
     * Reads one JSON document. Malformed or trailing text comes out of JsonReader as an
     * IOException; an integer too large for a long as a NumberFormatException.
     */
    public static JsonNode parse(JsonTextReader text) throws IOException {
        JsonReader reader = text.reader;
        Object value = readValue(reader);
        // In strict mode peek throws on anything after the document.
        reader.peek();
        return new JsonNode(value);
    }

    private static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                LinkedHashMap map = new LinkedHashMap();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // A duplicate name keeps the last value, and put on an existing key leaves
                    // that key in its first position.
                    map.put(name, readValue(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                ArrayList list = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            }
            case NUMBER: {
                String number = reader.nextString();
                // A decimal point or exponent makes a Double, anything else a Long: "3" gives 3L,
                // while "3.0" gives 3.0 and "1e2" gives 100.0.
                if (number.indexOf('.') >= 0 || number.indexOf('e') >= 0 || number.indexOf('E') >= 0) {
                    return Double.valueOf(number);
                }
                return Long.valueOf(number);
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
