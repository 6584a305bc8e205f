package unnamed;

/**
 * Stand-in for the Flutter engine's method call: the method name and its arguments, as the Dart
 * side sent them.
 */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
