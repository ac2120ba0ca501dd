package app.formatting;

import android.text.InputType;

import app.ui.views.TextFieldView;

/**
 * A text field's input rules by kind, applied to the field (app.binding4.DataBinder.setFormatter):
 * kind 4 is a money amount (WalletTopUpPresenter's top-up amount): the decimal number keyboard, and
 * digits with at most two decimals after a point or comma (assumed).
 */
public final class InputFormatters {
    public final int kind;

    public InputFormatters(int kind) {
        this.kind = kind;
    }

    public final void applyTo(TextFieldView field) {
        switch (kind) {
            case 4:
                field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                field.setPattern("^[0-9]*([.,][0-9]{0,2})?$");
                return;
            default:
                throw new IllegalStateException("InputFormatters kind " + kind);
        }
    }
}
