package app.common;

/**
 * A protocol enum that TypeRegistry registers among its enum types. No file names a constant or a
 * wire code of it, or reads a field of this type, so it holds none.
 */
public enum DeviceKind {
}
