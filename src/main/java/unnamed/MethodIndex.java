/*
 * Maps an operation mode to its zero-based index; for example, mode 3 gives 2.
 */
package unnamed;

public final class MethodIndex {
    public static int of(int mode) {
        return MethodOrdinals.toIndex(mode);
    }
}
