package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movi.taxi.partner.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The design system's text field: an edit text with a line of assistive text under it, which an
 * error replaces (in the error colour) until the error is cleared. Focus, filters, watchers and
 * the text itself are the edit text's.
 */
public class TextField extends LinearLayout {
    public final EditText editText;

    /** The bottom line: assistive text, or the error while one is shown. */
    public final TextView bottomView;

    /** Text watchers registered through their listeners, so programmatic edits can mute them. */
    public final Map<Object, Object> d = new LinkedHashMap<>();

    private CharSequence assistiveText;
    private CharSequence errorText;

    public TextField(Context context) {
        this(context, null);
    }

    public TextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        bottomView = new TextView(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(bottomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The layout's android:hint is the edit text's.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        editText.setHint(a.getText(0));
        a.recycle();
        updateBottomText();
    }

    public EditText getEditText() {
        return editText;
    }

    /** The text as a String (callers compare it with String values). */
    public String getText() {
        Editable text = editText.getText();
        return text == null ? null : text.toString();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public CharSequence getHint() {
        return editText.getHint();
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public CharSequence getAssistiveText() {
        return assistiveText;
    }

    public void setAssistiveText(CharSequence text) {
        assistiveText = text;
        updateBottomText();
    }

    /** Shows text as the error under the field; null or empty clears it and the assistive text returns. */
    public void setErrorText(CharSequence text) {
        errorText = TextUtils.isEmpty(text) ? null : text;
        updateBottomText();
    }

    public int getSelectionEnd() {
        return editText.getSelectionEnd();
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    public void setSelection(int start, int end) {
        editText.setSelection(start, end);
    }

    /** Moves the cursor to pos (the text must be at least that long). */
    public void setCursorToPos(int pos) {
        editText.setSelection(pos);
    }

    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setTransformationMethod(TransformationMethod method) {
        editText.setTransformationMethod(method);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    private void updateBottomText() {
        CharSequence shown = errorText != null ? errorText : assistiveText;
        bottomView.setText(shown);
        bottomView.setVisibility(TextUtils.isEmpty(shown) ? View.GONE : View.VISIBLE);
        bottomView.setTextColor(getContext().getColor(errorText != null ? R.color.accent_negative : R.color.technical_6));
    }
}
