/*
 * Holds a theme's colours resolved from a Context. The constructor reads the primary, secondary
 * and technical palettes and the content and accent colours from resources. The getters return a
 * static override when one is set and otherwise fall back to the resolved value. Because the
 * overrides are static, setting one changes the result for every instance.
 */
package app.theme;

import android.content.Context;

import com.movi.taxi.partner.R;

import app.colors.ColorRes;
import app.palette.ColorPalette;
import app.ui2.AppCallbacks;

public final class ThemeColors {

    /**
     * Singleton
     */
    public static volatile ThemeColors instance;

    public static boolean enableFallback = true;

    /**
     * When non-null, getPrimaryColor returns this instead of primaryPalette, for every instance.
     */
    public static ColorPalette primaryColorCache;
    public static ColorPalette secondaryColorCache;
    /**
     * When non-null, getContentOnPrimary returns this instead of contentOnPrimary's colour.
     */
    public static Integer primaryContentOverride;
    public static Integer secondaryContentOverride;
    public static ColorPalette primaryShadeCache;
    public static ColorPalette secondaryShadeCache;
    public static Integer primaryTintOverride;
    public static Integer secondaryTintOverride;
    public static ColorPalette primaryPaletteCache;
    public static ColorPalette secondaryPaletteCache;
    public static Integer primaryIconOverride;
    public static Integer secondaryIconOverride;

    public static final AppCallbacks lock = new AppCallbacks(9);

    /** The colours of the context's theme (lock.getColors); the screens call it current or from. */
    public static ThemeColors current(Context context) {
        return lock.getColors(context);
    }

    /**
     * Identical to current.
     */
    public static ThemeColors from(Context context) {
        return lock.getColors(context);
    }

    public Boolean isDark;

    public final ThemeColorList primaryPalette;
    public final ThemeColorList secondaryPalette;
    public final ColorRes contentOnPrimary;
    public final ColorRes contentOnSecondary;

    public final ThemeColorList technicalPalette;
    public final ColorRes technicalBackground;
    public final ColorRes technicalContent;

    public final ColorRes accentPositive;
    public final ColorRes accentNegative;
    public final ColorRes accentNeutral;
    public final ColorRes accentInfo;

    public ThemeColors(Context context) {
        // ThemeColorList must be a ColorPalette, since getPrimaryColor returns primaryPalette as
        // one.
        primaryPalette = new ThemeColorList(context, R.color.primary_1, R.color.primary_2,
                R.color.primary_3, R.color.primary_4, R.color.primary_5);

        secondaryPalette = new ThemeColorList(context, R.color.secondary_1, R.color.secondary_2,
                R.color.secondary_3, R.color.secondary_4, R.color.secondary_5);

        contentOnPrimary = new ColorRes(context, R.color.content_on_primary);
        contentOnSecondary = new ColorRes(context, R.color.content_on_secondary);

        // The technical palette has nine shades, where primary and secondary have five.
        technicalPalette = new ThemeColorList(context, R.color.technical_1, R.color.technical_2, R.color.technical_3,
                R.color.technical_4, R.color.technical_5, R.color.technical_6, R.color.technical_7, R.color.technical_8,
                R.color.technical_9);

        technicalBackground = new ColorRes(context, R.color.technical_background_color);
        technicalContent = new ColorRes(context, R.color.technical_content_color);

        accentPositive = new ColorRes(context, R.color.accent_positive);
        accentNegative = new ColorRes(context, R.color.accent_negative);
        accentNeutral = new ColorRes(context, R.color.accent_neutral);
        accentInfo = new ColorRes(context, R.color.accent_info);

    }

    public final int getContentOnPrimary() {
        Integer override = primaryContentOverride;
        if (override != null) {
            // The override is unboxed to an int. Without one, the colour field of the resolved
            // ColorRes is returned.
            return override;
        }
        return contentOnPrimary.color;
    }

    /**
     * Follows the same override-then-resource rule as getContentOnPrimary, using
     * secondaryContentOverride.
     */
    public final int getContentOnSecondary() {
        Integer override = secondaryContentOverride;
        if (override != null) {
            return override;
        }
        return contentOnSecondary.color;
    }

    public final ColorPalette getPrimaryColor() {
        ColorPalette override = primaryColorCache;
        return override == null ? primaryPalette : override;
    }


    public final ColorPalette getSecondaryColor() {
        ColorPalette override = secondaryColorCache;
        return override == null ? secondaryPalette : override;
    }

    /**
     * The accent colour a screen's icons are tinted with (NotificationPresenter's back icon): the
     * primary colour's main shade, shade 2, the one the themed buttons show in their normal state
     * (assumed).
     */
    public final int accent() {
        // Goes through getPrimaryColor, so a primaryColorCache override changes the accent as
        // well.
        return getPrimaryColor().shade(2);
    }

}
