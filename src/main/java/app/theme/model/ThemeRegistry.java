package app.theme.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Print variants of messages by type id, for log lines. A message type without its own variant
 * prints with {@link #defaultVariant}.
 */
public final class ThemeRegistry {

    public static final Map<Integer, ThemeVariant> cache = new HashMap<>();
    public static final ThemeVariant defaultVariant = ThemeVariant.DEFAULT;

    private ThemeRegistry() {
    }
}
