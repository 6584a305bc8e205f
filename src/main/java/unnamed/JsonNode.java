package unnamed;

/**
 * A parsed JSON value: a LinkedHashMap (object, String keys), an ArrayList (array), a String, a
 * Long or Double, a Boolean, or null, nested values held the same way.
 */
public final class JsonNode {
    public final Object value;

    public JsonNode(Object value) {
        this.value = value;
    }
}
