package io.flutter.embedding.engine.plugins;

/**
 * Stand-in for io.flutter.embedding.engine.plugins.PluginRegistry (the Flutter host): the engine's plugins.
 */
public interface PluginRegistry {
    void add(FlutterPlugin plugin);
}
