/*
 * Provides a base dialog whose view tree is inflated from a content layout in the constructor and
 * then filled through named containers: a title bar, a content group and a buttons container built
 * from ButtonSpec items. Divider and last-button-margin settings come from the theme's styled
 * attributes. showEmpty makes the dialog the host activity's only active dialog before showing it,
 * and dismiss removes that registration. A chosen spec reaches the SelectionListener through
 * notifyResult, or through cancel when pendingResult is set. onStop drops the host, inflater and
 * view tree, so all building must happen before the dialog stops.
 */
package app.dialog3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.adapter.TypeSwitchAdapter as ScreenViewListener
import app.sheet.BaseModalActivity
import app.ui.model.ButtonSpec
import app.ui.model.ButtonStyle
import app.ui.model.ListView
import app.ui.model.ScreenView
import app.ui4.AttrIds
import app.ui4.ClickGuard
import com.movi.taxi.partner.R
import com.movi.taxi.partner.R.id as ViewIds
import library.throttle.SwitchConsumer

abstract class BaseDialog : Dialog, ListView {
    var pendingResult: ButtonSpec? = null
    var cancelled: Boolean = false

    constructor(context: Context, theme: Int, contentLayout: Int, host: InflaterProvider, listener: ScreenView)
            : this(context, theme, contentLayout, host, ScreenViewListener(listener, 21))

    constructor(
            context: Context,
            theme: Int,
            contentLayout: Int,
            host: InflaterProvider,
            listener: SelectionListener
    ) : super(context, theme) {
        // Only attributes actually set in the theme are visited through indexCount and getIndex,
        // so missing ones keep the field defaults. Kotlin runs the property initializers before
        // this constructor body, so the values read here are not overwritten by them.
        val attrs = context.obtainStyledAttributes(theme, AttrIds.styleAttrs)
        for (i in 0 until attrs.indexCount) {
            // Indexes within AttrIds.styleAttrs.
            when (val attribute = attrs.getIndex(i)) {
                3 -> {
                    dividerEnabled = attrs.getBoolean(attribute, true)

                }

                2 -> {
                    dividerSize = attrs.getDimensionPixelOffset(attribute, 0)

                }

                1 -> {
                    dividerColor = attrs.getColor(attribute, 0)

                }

                0 -> {
                    lastButtonMargin = attrs.getBoolean(attribute, true)

                }

            }
        }
        attrs.recycle()


        this.host = host
        this.listener = listener

        this.inflater = host.layoutInflater!!
        // Inflated with no parent; onCreate later installs this view as the dialog content, and
        // the title, content and button methods look up their containers inside it.
        this.rootView = host.layoutInflater!!.inflate(contentLayout, null)
        setCancelable(false)
    }

    val listener: SelectionListener

    var host: InflaterProvider? = null


    /**
     * Throws once the dialog has been dismissed or stopped, and treats the host as a
     * BaseModalActivity; any dialog already registered there is logged and dismissed first,
     * keeping one active dialog per host.
     */
    override fun showEmpty() {
        if (host == null) {
            throw RuntimeException("Trying show dismissed dialog")
        }
        val host = this.host as BaseModalActivity?
        val activeDialog = host!!.dialog
        if (activeDialog != null) {
            host.log
                .write("Dialog $activeDialog showed when new dialog $this want to show")
            activeDialog.dismiss()
        }
        host.dialog = this
        show()
    }

    
    /**
     * Adds the view into the dialog_content group instead of replacing the window content, so
     * repeated calls stack views there.
     */
    final override fun setContentView(view: View) {
        rootView!!.findViewById<ViewGroup>(ViewIds.dialog_content)
            .addView(view)
    }

    
    final override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        rootView!!.findViewById<ViewGroup>(ViewIds.dialog_content)
            .addView(view, params)
    }

    
    final override fun setTitle(titleId: Int) {
        val text = context.getString(titleId)
        setTitleText(text)

    }

    
    /**
     * Rebuilds the buttons from scratch: the container is emptied and hidden, and becomes visible
     * again only once at least one spec is added.
     */
    override fun showItems(items: List<*>?) {
        val buttonsContainer = rootView!!.findViewById<LinearLayout>(
            ViewIds.dialog_buttons_container
        )
        buttonsContainer.removeAllViews()
        buttonsContainer.visibility = View.GONE

        if (items != null) {
            for (spec in items as List<ButtonSpec>) {
                val layoutRes: Int = getButtonLayoutRes(spec.style)
                val buttonText = spec.label

                val container = rootView!!.findViewById<LinearLayout>(
                    ViewIds.dialog_buttons_container
                )
                container.visibility = View.VISIBLE

                var insertIndex = container.childCount

                var divider: View? = null
                // A divider is made only when a button already exists and the theme gives a
                // positive divider size.
                if (insertIndex > 0 && dividerSize > 0) {

                    divider = View(context)
                    divider.setBackgroundColor(dividerColor)

                    val params: ViewGroup.LayoutParams?
                    if (container.orientation == LinearLayout.HORIZONTAL) {
                        params = ViewGroup.LayoutParams(
                            dividerSize,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    } else {
                        params = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            dividerSize
                        )
                    }
                    divider.layoutParams = params
                }

                // With dividerEnabled false every view goes to the front, which reverses the
                // order: specs A then B end as B, divider, A, while with it true they are A,
                // divider, B.
                if (!dividerEnabled) {
                    insertIndex = 0
                }

                if (divider != null) {
                    container.addView(divider, insertIndex)
                    if (dividerEnabled) {
                        insertIndex++
                    }
                }

                val button = layoutInflater.inflate(layoutRes, container, false) as Button
                button.text = buttonText
                container.addView(button, insertIndex)
                button.setOnClickListener(ClickGuard(SwitchConsumer(5, this, spec)))
            }
            // Runs after the loop, so the margin lands on whatever child ended up last; with an
            // empty list the container has no children, so no margin is set.
            if (lastButtonMargin && items.isNotEmpty()) {
                // Gives the last child of the buttons container a bottom margin.
                val margin = context.resources.getDimensionPixelSize(R.dimen.dialog_last_button_margin)
                val container = rootView!!.findViewById<LinearLayout>(ViewIds.dialog_buttons_container)
                val lastView = container.getChildAt(container.childCount - 1)
                // The last child is the last button when dividerEnabled is true, but the first
                // button when it is false, because of the front insertion above.
                val lp = lastView.layoutParams as ViewGroup.MarginLayoutParams?
                lp!!.bottomMargin = margin
            }
        }
    }

    
    override fun showMessage(message: String?) {
        if (message != null) {
            val textView = inflater!!.inflate(R.layout.alert_dialog_message, null) as TextView
            textView.text = message
            val padding = context.resources
                .getDimensionPixelSize(R.dimen.padding_main)
            rootView!!.findViewById<ViewGroup>(ViewIds.dialog_content)
                .setPadding(padding, padding, padding, padding)
            val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val margin = context.resources
                .getDimensionPixelSize(R.dimen.margin_view)
            params.setMargins(margin, margin, margin, margin)
            setContentView(textView, params)
        }
    }

    
    /**
     * Runs on the first show, so fullscreen must be set before that to have any effect.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(rootView!!)
        if (fullscreen) {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /** Set before showing: the dialog's window then fills the screen (the action list dialog). */
    var fullscreen: Boolean = false

    /**
     * Dialog.cancel already dismisses, so cancelled is set afterwards to keep notifyResult from
     * dismissing a second time while it reports the pending spec.
     */
    final override fun cancel() {
        super.cancel()
        cancelled = true
        if (pendingResult != null) {
            notifyResult(pendingResult)
        }
    }

    /**
     * Dismisses only when not cancelled, then always passes the spec, which may be null, to the
     * listener.
     */
    fun notifyResult(spec: ButtonSpec?) {
        if (!cancelled) {
            dismiss()
        }
        listener.onItemSelected(spec)
    }

    /**
     * Clears the host's active dialog only if it still points at this one, so a newer dialog stays
     * registered; with host now null, a later showEmpty throws.
     */
    final override fun dismiss() {
        if (host != null) {
            val host = this.host as BaseModalActivity?
            if (host!!.dialog === this) {
                host.dialog = null
            }
        }
        this.host = null

        super.dismiss()
    }

    
    /**
     * After this, any method that reaches rootView or inflater through !! throws.
     */
    public final override fun onStop() {
        super.onStop()
        this.inflater = null
        this.rootView = null
        this.host = null
    }

    /**
     * Picks the layout by enum ordinal: 1 gives the negative layout, 2 the destructive one, and
     * every other style the positive one.
     */
    open fun getButtonLayoutRes(style: ButtonStyle): Int {
        when (style.ordinal) {
            1 -> return R.layout.alert_dialog_button_negative
            2 -> return R.layout.alert_dialog_button_destructive
            else -> return R.layout.alert_dialog_button_positive
        }
    }

    fun setTitleText(text: String?) {
        val hasTitle = text != null
        val topBar = rootView!!.findViewById<View>(ViewIds.dialog_bar)
        topBar?.visibility = (if (hasTitle) View.VISIBLE else View.GONE)

        val titleView = rootView!!.findViewById<TextView>(ViewIds.dialog_title)
        titleView.text = text
        titleView.visibility = (if (hasTitle) View.VISIBLE else View.GONE)

    }

    var dividerColor: Int = 0
    var dividerSize: Int = 0
    var dividerEnabled: Boolean = true

    var inflater: LayoutInflater? = null

    var rootView: View? = null

    var lastButtonMargin: Boolean = true

}
