/*
 * Holds one shared options list built from every ButtonStyle value at class load.
 */
package app.dialog3;

import app.ui.model.ButtonStyle;
import enums.OptionsList;

public abstract class DialogDefaults {
    public static final OptionsList buttonStyles = com.bumptech.glide.d_2.h(ButtonStyle.values());
}
