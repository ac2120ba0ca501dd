package layouts;

import app.binding4.IntegerBinder;

/**
 * The rating screen's comment field: its hint, and its validator, the pattern the typed text must
 * match (the field binder's own pattern check, TextFieldView.setPattern).
 */
public final class CommentInput {
    public final IntegerBinder field;
    public final IntegerBinder validator;

    public CommentInput(IntegerBinder field) {
        this.field = field;
        this.validator = field;
    }

    public void setHint(String hint) {
        field.setHint(hint);
    }
}
