package app.widget;

import icons.IconKind;

/**
 * Holds the IconKind entries, built once from IconKind.values() when the class loads.
 */
public abstract class Presets {

    // Enum entries of IconKind.
    public static final p60.b_2 presets = com.bumptech.glide.d_2.h(IconKind.values());
}
