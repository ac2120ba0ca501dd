/*
 * Base activity for screens with the shared toolbar, exposing its back button, right button, title
 * and progress bar as lazy bindings. Each binding is created the first time its value is read, so
 * the layout holding these ids must be set before then. Subclasses also take on ConfigListener and
 * BaseModalActivity behaviour.
 */
package app.ui5

import android.widget.TextView
import app.connection.ConfigListener
import app.sheet.BaseModalActivity
import app.theme.ColorsHolder
import app.toolbar.ProgressBarPresenter
import app.toolbar.ToolbarController
import app.ui.widgets.BaseViewPresenter
import app.ui.widgets.ToolbarButtonPresenter
import app.ui.widgets.ToolbarLeftButton
import com.movi.taxi.partner.R

abstract class ToolbarActivity : BaseModalActivity(), ConfigListener {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so these values must be read from one thread only.
     */
    @JvmField val toolbarBackButton = lazy(LazyThreadSafetyMode.NONE) {
        val leftButton = ToolbarLeftButton(this, R.id.toolbar_icon_left)
        ToolbarButtonPresenter(
            leftButton,
            backButton()
        )
    }

    /**
     * The right button view must be a TextView for the cast below to succeed. Its text colors come
     * from ColorsHolder.defaultColors and are applied once, when the lazy value is first created.
     */
    @JvmField val rightButton: Lazy<BaseViewPresenter> = lazy(LazyThreadSafetyMode.NONE) {
        ViewState(this, R.id.toolbar_button_right)
            .also { viewPresenter ->
                val view = viewPresenter.view as TextView
                val colors = ColorsHolder.defaultColors
                view.setTextColor(colors.textColors(view.context))
            }
    }

    @JvmField val titleView = lazy(LazyThreadSafetyMode.NONE) {
        ToolbarController(this, R.id.toolbar_title)
    }

    @JvmField val progressView = lazy(LazyThreadSafetyMode.NONE) {
        ProgressBarPresenter(this, R.id.toolbar_progress)
    }

}
