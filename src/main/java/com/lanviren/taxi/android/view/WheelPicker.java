package com.lanviren.taxi.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

import functions.Action;

/**
 * A scrolling wheel of items: shows each item's text (toString) and reports when the user turns
 * it to another item. Positions are 0-based indexes into the list given to setData.
 */
public class WheelPicker extends NumberPicker {
    private Action itemSelectedListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (itemSelectedListener != null) {
                itemSelectedListener.run();
            }
        });
    }

    /** Replaces the items; the selection stays at its position, clamped to the new list. */
    public void setData(List<?> items) {
        int position = getValue();
        String[] labels = new String[Math.max(items.size(), 1)];
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        if (items.isEmpty()) {
            labels[0] = "";
        }
        // The old labels must go before the range changes, or a shorter list overruns them.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(Math.min(position, labels.length - 1));
    }

    /** Called after the user turns the wheel to another item. */
    public void setOnItemSelectedListener(Action listener) {
        this.itemSelectedListener = listener;
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    /**
     * Moves the wheel to the item at position, clamped to the list; the wheel jumps there whether
     * or not animate is set. The item-selected listener is not called.
     */
    public void selectItem(int position, boolean animate) {
        int target = Math.max(getMinValue(), Math.min(position, getMaxValue()));
        setValue(target);
    }
}
