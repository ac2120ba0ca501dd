/*
 * Builds the ColorStateLists for themed widgets from the ThemeColors palettes. Most functions read
 * the configuration's night-mode bits and pick a night or day set of shades; hintColors uses one
 * set for both. Each function adds the disabled entry first, then any specific state, and the
 * unflagged entry last, so specific colors win over the fallback. StateListBuilder mode 0 makes
 * the build result a ColorStateList, which every cast depends on.
 */
package app.theme

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration

import app.ui2.AppCallbacks

import com.movi.taxi.partner.R

object ThemeColorStates : ColorStyle {
    fun backgroundColors(context: Context): ColorStateList {
        // Masking keeps only the night bits. A uiMode of 0x21 (night yes plus normal type) gives
        // 0x20, which is UI_MODE_NIGHT_YES. UI_MODE_NIGHT_NO or UNDEFINED takes the day branch.
        val x = context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Colors are fetched from ThemeColors.lock for each entry, so the list reflects the
        // palette that is current at build time.
        val themeColors: AppCallbacks = ThemeColors.lock
        if (x == Configuration.UI_MODE_NIGHT_YES) {
            return StateListBuilder(0).addStateEntry(themeColors.getColors(context).technicalPalette.shade(5), enabled = false)
                .addStateEntry(themeColors.getColors(context).technicalPalette.shade(8))
                .build() as ColorStateList
        }
        return StateListBuilder(0).addStateEntry(themeColors.getColors(context).technicalPalette.shade(6), enabled = false)
            .addStateEntry(themeColors.getColors(context).technicalPalette.shade(1))
            .build() as ColorStateList
    }

    /**
     * Same as backgroundColors, with an error entry between the disabled and default entries;
     * accentNegative marks errors in both modes.
     */
    fun errorColors(context: Context): ColorStateList {
        val x = context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
        val themeColors: AppCallbacks = ThemeColors.lock
        if (x == Configuration.UI_MODE_NIGHT_YES) {
            val stateListBuilder = StateListBuilder(0)
                .addStateEntry(themeColors.getColors(context).technicalPalette.shade(5), enabled = false)
            // The error entry comes after the disabled one, so a disabled field shows the disabled
            // shade even when it is in error.
            stateListBuilder.addStateArray(
                themeColors.getColors(context).accentNegative.color,
                intArrayOf(R.attr.state_error)
            )
            return stateListBuilder.addStateEntry(themeColors.getColors(context).technicalPalette.shade(8))
                .build() as ColorStateList
        }
        val stateListBuilder2 = StateListBuilder(0)
            .addStateEntry(themeColors.getColors(context).technicalPalette.shade(6), enabled = false)
        stateListBuilder2.addStateArray(
            themeColors.getColors(context).accentNegative.color,
            intArrayOf(R.attr.state_error)
        )
        return stateListBuilder2.addStateEntry(themeColors.getColors(context).technicalPalette.shade(1))
            .build() as ColorStateList
    }

    /**
     * There is no night check here, so the same hint colors are used in both modes.
     */
    fun hintColors(context: Context): ColorStateList {
        return StateListBuilder(0)
            .addStateEntry(
                ThemeColors.lock.getColors(context).secondaryColor.shade(2),
                enabled = false
            )
            .addStateEntry(ThemeColors.lock.getColors(context).technicalContent.color)
            .build() as ColorStateList
    }

    /**
     * Adds a checked entry after the disabled one, so a disabled checked icon keeps the disabled
     * color.
     */
    fun iconTints(context: Context): ColorStateList {
        val x = context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
        val themeColors: AppCallbacks = ThemeColors.lock
        if (x == Configuration.UI_MODE_NIGHT_YES) {
            // Checked icons use shade 2 at night but accentInfo by day.
            return StateListBuilder(0).addStateEntry(themeColors.getColors(context).technicalPalette.shade(4), enabled = false)
                .addStateEntry(themeColors.getColors(context).technicalPalette.shade(2), checked = true)
                .addStateEntry(themeColors.getColors(context).technicalPalette.shade(8))
                .build() as ColorStateList
        }
        return StateListBuilder(0).addStateEntry(themeColors.getColors(context).technicalPalette.shade(5), enabled = false)
            .addStateEntry(themeColors.getColors(context).accentInfo.color, checked = true)
            .addStateEntry(themeColors.getColors(context).technicalPalette.shade(1))
            .build() as ColorStateList
    }

    /**
     * The default and disabled shades swap between modes: at night disabled is shade 5 and default
     * is shade 6, by day disabled is shade 6 and default is shade 5.
     */
    fun labelColors(context: Context): ColorStateList {
        val x = context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
        val themeColors: AppCallbacks = ThemeColors.lock
        if (x == Configuration.UI_MODE_NIGHT_YES) {
            val stateListBuilder = StateListBuilder(0)
                .addStateEntry(themeColors.getColors(context).technicalPalette.shade(5), enabled = false)
            // The error color applies only when state_error and state_top_hint_minimized are both
            // set. An error with a full-size hint falls through to the focused or default entry.
            stateListBuilder.addStateArray(
                themeColors.getColors(context).accentNegative.color,
                intArrayOf(R.attr.state_error, R.attr.state_top_hint_minimized)
            )
            // The focused entry follows the error entry, so a minimized-hint error keeps the error
            // color while focused.
            return stateListBuilder.addStateEntry(
                themeColors.getColors(context).secondaryColor.shade(2),
                focused = true
            )
                .addStateEntry(themeColors.getColors(context).technicalPalette.shade(6))
                .build() as ColorStateList
        }
        val stateListBuilder2 = StateListBuilder(0)
            .addStateEntry(themeColors.getColors(context).technicalPalette.shade(6), enabled = false)
        stateListBuilder2.addStateArray(
            themeColors.getColors(context).accentNegative.color,
            intArrayOf(R.attr.state_error, R.attr.state_top_hint_minimized)
        )
        return stateListBuilder2.addStateEntry(themeColors.getColors(context).secondaryColor.shade(2), focused = true)
            .addStateEntry(themeColors.getColors(context).technicalPalette.shade(5))
            .build() as ColorStateList
    }

    fun textColors(context: Context): ColorStateList {
        val x = context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
        val themeColors: AppCallbacks = ThemeColors.lock
        if (x == Configuration.UI_MODE_NIGHT_YES) {
            // Night text has no pressed entry, so pressed text keeps the default shade 8.
            return StateListBuilder(0).addStateEntry(themeColors.getColors(context).technicalPalette.shade(4), enabled = false)
                .addStateEntry(themeColors.getColors(context).technicalPalette.shade(8))
                .build() as ColorStateList
        }
        // By day, pressed text switches to primary shade 1 from the primary shade 2 default.
        return StateListBuilder(0).addStateEntry(themeColors.getColors(context).technicalPalette.shade(5), enabled = false)
            .addStateEntry(themeColors.getColors(context).primaryColor.shade(1), pressed = true)
            .addStateEntry(themeColors.getColors(context).primaryColor.shade(2))
            .build() as ColorStateList
    }
}
