/*
 * Helpers that append to a caller-supplied StringBuilder and keep its earlier contents: concat
 * returns the whole buffer, so any text already in a non-empty builder leads the result.
 */
package unnamed;

public final class Texts {
    public static String concat(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static void warnWithNumber(StringBuilder builder, String prefix, int number, String tag) {
        builder.append(prefix);
        // Appends the number as decimal text; for example, prefix "size " and 3 give "size 3".
        builder.append(number);
        AppUtils.logWarning(tag, builder.toString());
    }
}
