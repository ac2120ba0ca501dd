package com.lanviren.taxi.design.customviews.code;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movi.taxi.partner.R;

import app.code.CodeEditFactory;
import app.code.RoundedDrawableSupplier;
import app.theme.ThemeColors;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

/**
 * Entry of a verification code: a left-to-right row of cells, one character each, over a
 * transparent EditText that takes the keyboard input. The cell where the next character goes is
 * drawn with the primary cell background while the view has focus.
 */
public class CodeEdit extends FrameLayout {
    /** Stability marker read by the lazies' factory (0: stable). */
    public static final int stability = 0;
    /** Corner radius of a cell, in dp. */
    public static final float cellStyle = 8f;
    /** Cells when the layout sets no codeLength (assumed). */
    private static final int DEFAULT_LENGTH = 4;

    private int codeLength;
    /** Accepted input as a regex over the whole code (setPattern); null accepts any digits. */
    private java.util.regex.Pattern pattern;
    /** Whether the cells show the entered code as wrong (setError). */
    private boolean error;
    private final Lazy cellRow = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CodeEditFactory(this, 0));
    private final Lazy input = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CodeEditFactory(this, 1));
    private final RoundedDrawableSupplier primaryCell;
    private final RoundedDrawableSupplier cell;
    private Function1 onCodeChangeListener;
    /** The cells' own text colours, restored when the error clears. */
    private android.content.res.ColorStateList defaultTextColors;

    public CodeEdit(Context context) {
        this(context, null);
    }

    public CodeEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CodeEdit);
        codeLength = Math.max(1, a.getInt(R.styleable.CodeEdit_codeLength, DEFAULT_LENGTH));
        a.recycle();
        float radius = cellStyle * getResources().getDisplayMetrics().density;
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
        ThemeColors theme = ThemeColors.lock.getColors(context);
        primaryCell = new RoundedDrawableSupplier(radii, true, theme);
        cell = new RoundedDrawableSupplier(radii, false, theme);

        LinearLayout row = (LinearLayout) cellRow.getValue();
        addCells(row);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        EditText editText = (EditText) input.getValue();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.setOnFocusChangeListener((v, hasFocus) -> refreshCells());
        refreshCells();
    }

    private void addCells(LinearLayout row) {
        int cellSize = (int) (48 * getResources().getDisplayMetrics().density);
        int gap = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < codeLength; i++) {
            TextView cellView = new TextView(getContext());
            cellView.setGravity(Gravity.CENTER);
            cellView.setTextSize(20);
            if (defaultTextColors == null) {
                defaultTextColors = cellView.getTextColors();
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(cellSize, cellSize);
            if (i > 0) {
                lp.leftMargin = gap;
            }
            row.addView(cellView, lp);
        }
    }

    /**
     * The number of cells (the expected code's length); a longer entered code is cut. Lengths below
     * one keep the current cells.
     */
    public void setCodeLength(int length) {
        if (length < 1 || length == codeLength) {
            return;
        }
        codeLength = length;
        LinearLayout row = (LinearLayout) cellRow.getValue();
        row.removeAllViews();
        addCells(row);
        EditText editText = (EditText) input.getValue();
        editText.setFilters(createFilters(this));
        if (editText.length() > length) {
            editText.setText(editText.getText().subSequence(0, length));
        }
        refreshCells();
    }

    /** Only input whose whole code matches the regex is accepted; null accepts any input. */
    public void setPattern(String regex) {
        pattern = regex == null ? null : java.util.regex.Pattern.compile(regex);
    }

    /** Shows the entered code as wrong (cells' text in the negative accent) or as normal. */
    public void setError(boolean error) {
        this.error = error;
        refreshCells();
    }

    /** The length limit and the pattern check on the resulting code. */
    static InputFilter[] createFilters(CodeEdit codeEdit) {
        InputFilter patternFilter = (source, start, end, dest, dstart, dend) -> {
            java.util.regex.Pattern accepted = codeEdit.pattern;
            if (accepted == null) {
                return null;
            }
            String result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
            return accepted.matcher(result).matches() ? null : "";
        };
        return new InputFilter[]{new InputFilter.LengthFilter(codeEdit.codeLength), patternFilter};
    }

    /** The hidden input field (CodeEditFactory kinds other than 0). */
    public static Object createView(CodeEdit codeEdit) {
        EditText editText = new EditText(codeEdit.getContext());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(createFilters(codeEdit));
        editText.setCursorVisible(false);
        editText.setBackground(null);
        editText.setAlpha(0f);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                codeEdit.refreshCells();
                Function1 listener = codeEdit.onCodeChangeListener;
                if (listener != null) {
                    listener.invoke(s.toString());
                }
            }
        });
        return editText;
    }

    /** Replaces the entered code (cut to the cell count); the change listener hears it. */
    public void setCode(String code) {
        EditText editText = (EditText) input.getValue();
        String text = code == null ? "" : code;
        if (!text.equals(editText.getText().toString())) {
            editText.setText(text);
            editText.setSelection(editText.length());
        }
    }

    /** The number of code cells. */
    public int getCodeLength() {
        return codeLength;
    }

    /** The code entered so far. */
    public String getCode() {
        return ((EditText) input.getValue()).getText().toString();
    }

    /** Called with the whole code after every change; null removes it. */
    public void setOnCodeChangeListener(Function1 listener) {
        this.onCodeChangeListener = listener;
    }

    /** Focus changes of the code input (the part of this view that takes focus). */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        EditText editText = (EditText) input.getValue();
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            refreshCells();
            if (listener != null) {
                listener.onFocusChange(v, hasFocus);
            }
        });
    }

    /** Moves focus to the code input and opens the keyboard. */
    public void focusCode() {
        EditText editText = (EditText) input.getValue();
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    void refreshCells() {
        if (!input.isInitialized()) {
            return;
        }
        EditText editText = (EditText) input.getValue();
        String code = editText.getText().toString();
        LinearLayout row = (LinearLayout) cellRow.getValue();
        int next = Math.min(code.length(), codeLength - 1);
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView cellView = (TextView) row.getChildAt(i);
            cellView.setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            boolean primary = editText.hasFocus() && i == next;
            cellView.setBackground((Drawable) (primary ? primaryCell : cell).invoke());
            if (error) {
                cellView.setTextColor(getResources().getColor(R.color.accent_negative, getContext().getTheme()));
            } else {
                cellView.setTextColor(defaultTextColors);
            }
        }
    }
}
