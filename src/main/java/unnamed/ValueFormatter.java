package unnamed;

import org.json.JSONObject;

public final class ValueFormatter {
    /**
     * Strings come out quoted and escaped; numbers, booleans and null as their plain text.
     */
    public static String format(Object value) {
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        return String.valueOf(value);
    }
}
