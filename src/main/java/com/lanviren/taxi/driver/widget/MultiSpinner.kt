/*
 * Turns a spinner into a multi-select. A click opens a dialog of checkable labels backed by the
 * selection holder's flag array. Canceling that dialog rebuilds the selected list from the flags,
 * refreshes the one-item summary shown in the spinner and hands the list to the listener's
 * consumer. The holder carries the items (first), the parallel checked flags (second), a label
 * provider (third), the selected list (fourth) and a spinner whose emptyText is shown (fifth).
 * Detaching from the window cancels an open dialog, which runs the same commit path.
 */
package com.lanviren.taxi.driver.widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import com.movi.taxi.partner.R
import androidx.appcompat.widget.AppCompatSpinner as BaseSpinner
import spinners.MultiSpinnerModel as ValueHolder
import labels.LabelProvider
import app.ui.dialog2.MultiChoiceListener as CheckedItemListener
import app.ui.dialog2.DialogDismissListener as PositiveClickListener
import multispinner.SelectedListener
import app.ui.dialog2.HighlightSpinnerAdapter as SummaryAdapter
import selection.ConsumerSelectedListener
import java.util.ArrayList

open class MultiSpinner(context: Context, set: AttributeSet?) : BaseSpinner(
    context, set
), DialogInterface.OnCancelListener {

    /**
     * Until this is set, clicks open nothing and both update methods show an empty summary.
     */
    var selection: ValueHolder? = null
    var listener: SelectedListener? = null
    var emptyText: String? = null
    var emptyTextColor = 0
    /**
     * Set by performClick and cleared only in onCancel.
     */
    var dialog: AlertDialog? = null

    /**
     * Rebuilds the selected list in item order: flags [true, false, true] over items [a, b, c]
     * give [a, c]. The list is cleared first, so repeated calls add no duplicates, and a null list
     * stays untouched. The flags must not outnumber the items, or indexing into first throws.
     */
    fun updateSelection() {
        val selection = selection
        if (selection != null) {
            val checkedItems = selection.second as BooleanArray
            val selected = selection.fourth as ArrayList<Any?>?
            selected?.clear()
            val size = checkedItems.size
            for (i in 0 until size) {
                if (checkedItems[i] && selected != null) {
                    selected.add((selection.first as Array<*>)[i])
                }
            }
        }
        updateDisplayText()
    }

    /**
     * With emptyText set and nothing selected, that text is shown. Otherwise the labels are joined
     * by ", ", so labels A and B give "A, B". With no emptyText and an empty list, the summary is
     * empty. emptyText is read from the spinner in the holder's fifth slot.
     */
    fun updateDisplayText() {
        var text: String? = null

        val selection = selection
        if (selection != null) {
            val selected = selection.fourth as ArrayList<Any?>?
            val emptyText = (selection.fifth as MultiSpinner).emptyText
            if (emptyText != null && (selected == null || selected.isEmpty())) {
                text = emptyText
            } else if (selected != null) {
                val labelProvider = selection.third as LabelProvider
                val sb = StringBuilder()
                for (item in selected) {
                    if (sb.length > 0) {
                        sb.append(", ")
                    }
                    sb.append(labelProvider.getLabel(item))
                }
                text = sb.toString()
            }
        }

        if (text == null) {
            text = ""
        }
        // A new single-item adapter is installed on each update, so the spinner displays only this
        // summary string.
        adapter = SummaryAdapter(
            text,
            this,
            getContext(),
            arrayOf(text)
        )
    }

    /**
     * Returns the holder's own list object, so callers see every later rebuild.
     */
    fun getSelectedItems(): List<*>? {
        val selection = selection
        return if (selection != null) {
            selection.fourth as ArrayList<*>?
        } else {
            null
        }
    }

    /**
     * Flags are turned into the list before the consumer receives it; a null consumer skips the
     * callback. Clearing dialog lets the next click open a fresh one.
     */
    override fun onCancel(dialog: DialogInterface?) {
        updateSelection()
        val listener = listener
        if (listener != null) {
            val selectedItems = getSelectedItems()
            val consumer = (listener as ConsumerSelectedListener).consumer
            if (consumer != null) {
                consumer.accept(selectedItems)
            }
        }
        this.dialog = null
    }

    override fun onDetachedFromWindow() {
        // Canceling leads to onCancel, so the selection is committed and the listener notified
        // even when the view leaves the window.
        dialog?.cancel()
        super.onDetachedFromWindow()
    }

    override fun performClick(): Boolean {
        // With no selection the click is consumed and nothing opens.
        val selection = selection ?: return true
        val items = selection.first as Array<*>
        val size = items.size
        val names = Array(size) {""}
        for (i in 0 until size) {
            val item = items[i]
            var name: String?
            name = (selection.third as LabelProvider).getLabel(item)
            // A null label falls back to the item's toString.
            if (name == null) {
                name = item.toString()
            }
            names[i] = name
        }
        // The dialog records toggles straight into the holder's flag array. The selected list only
        // catches up in onCancel.
        dialog = AlertDialog.Builder(getContext(), R.style.MultiSpinnerDialogTheme)
            .setTitle(getPrompt())
            .setMultiChoiceItems(names, selection.second as BooleanArray, CheckedItemListener(selection))
            .setPositiveButton(
                android.R.string.ok, PositiveClickListener(0)
            )
            .setOnCancelListener(this)
            .show()
        return true
    }

    fun setSelectedListener(listener: SelectedListener?) {
        this.listener = listener
    }

    companion object {
        // Read by the dialog listeners only to load this class; its value is assumed.
        @JvmField
        val DEFAULT_FLAGS = 0
    }
}
