package io.flutter.plugin.common;

/**
 * Stand-in for io.flutter.plugin.common.MessageCodec (the Flutter host): a type only, as nothing is encoded in
 * process.
 */
public interface MessageCodec<T> {
}
