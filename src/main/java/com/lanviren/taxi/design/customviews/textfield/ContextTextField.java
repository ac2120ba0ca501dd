package com.lanviren.taxi.design.customviews.textfield;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lanviren.taxi.design.customviews.TextField;

/**
 * A text field with a hint line above it (TextFieldPresenter's top hint); its bottom line shows
 * helper text or an error.
 */
public class ContextTextField extends TextField {
    public final TextView topHintView;

    public ContextTextField(Context context) {
        this(context, null);
    }

    public ContextTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        topHintView = new TextView(context);
        topHintView.setVisibility(View.GONE);
        addView(topHintView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTopHintText(CharSequence text) {
        topHintView.setText(text);
        topHintView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** isError shows text as the error; otherwise it is the helper text (and any error is cleared). */
    public void setBottomText(CharSequence text, boolean isError) {
        if (isError) {
            setErrorText(text);
        } else {
            setErrorText(null);
            setAssistiveText(text);
        }
    }
}
