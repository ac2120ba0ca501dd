package app.ui.widgets

import android.app.Activity
import android.widget.CompoundButton
import app.ui.views.ConsumerBinding
import java.util.function.Consumer

class CheckBoxPresenter(activity: Activity, id: Int) : BaseViewPresenter(activity, id), ConsumerBinding {
    @JvmField var changeListener: Consumer<in Boolean>? = null
    var notifyEnabled = true

    /**
     * The listener checks notifyEnabled so that programmatic changes made by setValue are
     * suppressed.
     */
    init {
        (view as CompoundButton).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (notifyEnabled) {
                    changeListener?.accept(isChecked)
                }
            }
        })
    }

    /**
     * A null value (a binder's unset value, which each attach pushes) counts as unchecked, as in
     * CheckableBinding.setChecked. Listener notification is turned off only while setChecked runs.
     */
    override fun setValue(value: Any?) {
        val checked = value as Boolean?
        notifyEnabled = false
        (view as CompoundButton).setChecked(checked == true)
        notifyEnabled = true
    }

    override fun setChangeListener(listener: Consumer<Any?>?) {
        this.changeListener = listener
    }
}
