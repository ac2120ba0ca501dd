package spans;

/** Accent colours a `color-custom` tag may name (order assumed: as the parser lists them). */
public enum AccentColor {
    ACCENT_POSITIVE,
    ACCENT_NEGATIVE,
    ACCENT_NEUTRAL
}
