package app.widget;

import icons.IconKind;

/**
 * Holds the IconKind entries, built once from IconKind.values() when the class loads.
 */
public abstract class Presets {

    // Enum entries of IconKind.
    public static final enums.OptionsList presets = com.bumptech.glide.d_2.h(IconKind.values());
}
