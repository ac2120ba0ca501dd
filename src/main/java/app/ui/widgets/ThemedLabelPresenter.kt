/*
 * A label with an icon whose tint and text colour come from the theme palette. The colours are
 * chosen by night mode once, at construction, and are not recomputed if the mode changes later.
 * Values go to the label TextView, not to the root view given to TextValueView.
 */
package app.ui.widgets

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.BaseComponent
import app.theme.StateListBuilder
import app.theme.ThemeColors

class ThemedLabelPresenter(activity: Activity, rootId: Int, imageId: Int, labelId: Int) :
    TextValueView(activity.findViewById<View>(rootId)) {
    val label: TextView

    init {
        val imageView = activity.findViewById<ImageView>(imageId)

        this.label = activity.findViewById(labelId) as TextView

        val context = activity.findViewById<View>(rootId).getContext()

        val lenseColors = ThemeColors.lock.getColors(context)
        val technicalColors = lenseColors.technicalPalette

        // Night mode is read from the uiMode bits of the configuration. Dark mode uses technical
        // palette shades, and light mode uses the secondary colour or its content colour.
        val isDarkMode = (context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        val imageTintBuilder: BaseComponent = StateListBuilder(0)
        // Both state lists are built the same way: a first entry added with false, then a second
        // entry. They differ only in the second colour: shade 6 versus 8 in dark mode, shade 4
        // versus the content colour in light mode.
        imageTintBuilder.addStateEntry(if (isDarkMode) technicalColors.shade(4) else lenseColors.getSecondaryColor().shade(1), false)
        imageTintBuilder.addStateEntry(if (isDarkMode) technicalColors.shade(6) else lenseColors.getSecondaryColor().shade(4))
        imageView.setImageTintList(imageTintBuilder.build() as ColorStateList)

        val textColorBuilder: BaseComponent = StateListBuilder(0)
        textColorBuilder.addStateEntry(if (isDarkMode) technicalColors.shade(4) else lenseColors.getSecondaryColor().shade(1), false)
        textColorBuilder.addStateEntry(if (isDarkMode) technicalColors.shade(8) else lenseColors.getContentOnSecondary())
        label.setTextColor(textColorBuilder.build() as ColorStateList)
    }

    override fun setText(value: String?) {
        this.label.setText(value)
    }

    override fun setValue(value: Any?) {
        setText(value as String?)
    }
}
