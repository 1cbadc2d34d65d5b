package io.flutter.plugin.common;

/**
 * Stand-in for io.flutter.plugin.common.MethodCall (the Flutter host): a method name and its arguments.
 */
public final class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
