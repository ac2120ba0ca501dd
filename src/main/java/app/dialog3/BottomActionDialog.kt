/*
 * Shows actions in a dialog anchored to the bottom of the screen, in one of two modes. The
 * secondary constructor sets mode 0 with the bottom frame layout, while mode 1 uses the layout
 * passed in. In both modes onCreate first runs applyWindowAnimation, which calls the base onCreate
 * and sets the slide animation. Mode 0 then pins the window to the bottom at full width and, on
 * Android 11 and later, draws edge to edge and pads the content frame by system insets.
 * showMessage and addToolbarAction fill views in the inflated layout, and the toolbar button
 * reports its action back through notifyResult.
 */
package app.dialog3

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import j60.ExceptionWrapper
import app.imagehelper.AttachInsetsListener
import app.insets.InsetsListener
import app.imagehelper.ViewInsets
import app.lambdas.ResultCallback
import insets.EdgeInsetsHelper as InsetsHelper
import app.systembars.EdgeToEdge
import app.theme.ColorsHolder
import app.dialog3.InflaterProvider as DialogManager
import app.ui.model.ButtonSpec
import app.ui.model.ButtonStyle
import app.util.ViewUtils
import com.movi.taxi.partner.R

open class BottomActionDialog(
    context: Context,
    themeResId: Int,
    layoutResId: Int,
    manager: DialogManager,
    listener: SelectionListener
) : BaseDialog(context, themeResId, layoutResId, manager, listener) {

    var animateEnter = true

    // 0 for the bottom sheet frame, 1 for the layout given to the constructor
    var mode = 1

    constructor(
        context: Context,
        manager: DialogManager,
        listener: SelectionListener
    ) : this(context, R.style.CustomBottomDialogStyle, R.layout.dialog_frame_bottom, manager, listener) {
        // Runs after the primary constructor and the field initializers, replacing the default
        // mode 1.
        mode = 0
    }

    override fun showMessage(message: String?) {
        when (mode) {
            1 -> {
                // Mode 1 writes into the existing message view and does nothing if either the root
                // view or that view is absent.
                val dialogFrameView = rootView ?: return
                val dialogMessage = dialogFrameView.findViewById<TextView>(R.id.dialog_message) ?: return
                setTextOrHide(dialogMessage, message)
            }
            else -> {
                // Mode 0 replaces the content with a newly inflated message view sized to wrap its
                // content; a null message leaves the content unchanged.
                if (message != null) {
                    val dialogMessage = layoutInflater.inflate(R.layout.dialog_message, null) as TextView
                    dialogMessage.text = message
                    setContentView(dialogMessage, ViewGroup.LayoutParams(-2, -2))
                }
            }
        }
    }

    /**
     * Ordinal 0 gets the primary layout, ordinals 1 and 2 share the secondary layout, and any
     * other ordinal throws ExceptionWrapper.
     */
    final override fun getButtonLayoutRes(style: ButtonStyle): Int = when (style.ordinal) {
        0 -> R.layout.dialog_button_primary
        1, 2 -> R.layout.dialog_button_secondary
        else -> throw ExceptionWrapper(0)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            1 -> {
                applyWindowAnimation(savedInstanceState)
                rootView?.let { InsetsHelper.applyInsets(it, true, true, true, true) }
            }
            else -> {
                applyWindowAnimation(savedInstanceState)

                window?.apply {
                    val params = attributes
                    params?.let {
                        it.gravity = Gravity.BOTTOM
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        setAttributes(it)
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window?.let {
                        EdgeToEdge.load(it, null, it.context.getColor(R.color.technical_background_color))
                        it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        // Only for API levels 30 to 32 is the light status bar appearance turned
                        // off.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                            WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightStatusBars = false
                        }
                    }
                    rootView?.let { frame ->
                        frame.findViewById<ViewGroup>(R.id.dialog_frame)?.let { contentFrame ->
                            val padding = ViewInsets(contentFrame.paddingLeft, contentFrame.paddingTop, contentFrame.paddingRight, contentFrame.paddingBottom)
                            ViewCompat.setOnApplyWindowInsetsListener(contentFrame, InsetsListener(0, ResultCallback(padding, 9), contentFrame))
                            // Insets are dispatched only to attached views, so a frame that is not
                            // yet attached gets an attach listener instead of a direct request.
                            if (contentFrame.isAttachedToWindow) contentFrame.requestApplyInsets()
                            else contentFrame.addOnAttachStateChangeListener(AttachInsetsListener(0))
                        }
                    }
                }
            }
        }
    }

    /**
     * Must run at the start of onCreate in both modes because it performs the base onCreate;
     * animateEnter must be set before this call for the enter slide to be skipped.
     */
    fun applyWindowAnimation(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.attributes?.apply {
            windowAnimations = when (animateEnter) {
                true -> R.style.SlideDialogAnimationFull
                else -> R.style.SlideDialogAnimationWithoutEnter
            }
        }
    }

    open fun addToolbarAction(action: ButtonSpec) {
        val button = rootView?.findViewById<TextView>(R.id.dialog_toolbar_button)

        button?.run {
            setTextColor(ColorsHolder.defaultColors.textColors(context))
            text = action.label
            visibility = View.VISIBLE
            setOnClickListener(ViewClickDispatcher(0, this@BottomActionDialog, action))
            ViewUtils.applyDimension(this, R.dimen.size_L)
        }
    }

    companion object {
        /**
         * A null text hides the view with GONE, so it takes no layout space.
         */
        fun setTextOrHide(v: TextView, text: String?) {
            v.visibility = if (text != null) View.VISIBLE else View.GONE
            v.text = text
        }
    }
}
