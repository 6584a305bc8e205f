package unnamed;

/**
 * Stand-in for the Flutter engine's method call: the method name and its arguments, as the Dart
 * side sent them.
 */
public final class fh0 {
    public final String a;
    public final Object b;

    public fh0(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }
}
