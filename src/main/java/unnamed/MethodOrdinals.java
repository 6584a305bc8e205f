package unnamed;

public final class MethodOrdinals {
    // Modes count from 1 (0 stands for none): the operation's index is the mode less one.
    public static int toIndex(int mode) {
        return mode - 1;
    }
}
