package app.binding4;

import java.util.function.Function;

import app.dialog4.FieldsPresenter;
import app.dialog4.ValueSetter;

/**
 * Adds a count and a label value, both starting null.
 */
public final class IntegerBinder extends FieldsPresenter {

    public final BoundValue countValue;
    public final BoundValue labelValue;

    /**
     * Equal counts are ignored, so the view is pushed only on change.
     */
    public final void setCount(final Integer count) {
        this.countValue.update(count);
    }

    /** The field's label (CardFormPresenter's postal code label); pushed like the count. */
    public final void setLabel(final String label) {
        this.labelValue.update(label);
    }

    public IntegerBinder(final AbstractBinder parent, final Function function, final String s) {
        super(parent, function, s);
        this.countValue = this.createValue(new ValueSetter(13));
        this.labelValue = this.createValue(new ValueSetter(14));
    }
}
