package app.maps;

/**
 * The map builder the component hands the foreground config (ServiceLifecycleTask kind 2:
 * `component.mapBuilderProvider.get()`, kept in config.ConfigHolder.mapBuilder). No caller reads a
 * member of it.
 */
public final class MapBuilder {
}
