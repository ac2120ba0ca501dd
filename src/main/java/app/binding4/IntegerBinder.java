package app.binding4;

import java.util.function.Function;
import java.util.regex.Pattern;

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

    /**
     * The regex the whole text must match while typing (TextFieldView.setPattern, the pattern the
     * binder is built with: FieldsPresenter.titleState); null accepts all.
     */
    public final void setPattern(final String regex) {
        this.titleState.update(regex);
    }

    /** Only these characters may be typed: a pattern of any run of them. */
    public final void setAllowedChars(final String chars) {
        StringBuilder regex = new StringBuilder("(?:");
        for (int i = 0; i < chars.length(); i++) {
            if (i > 0) {
                regex.append('|');
            }
            regex.append(Pattern.quote(String.valueOf(chars.charAt(i))));
        }
        setPattern(regex.append(")*").toString());
    }

    /** The field's input filter (PhoneSearchFragment's phone field): its pattern, as setPattern. */
    public final void setFilter(final format.TextFilter filter) {
        setPattern(filter.pattern());
    }

    public IntegerBinder(final AbstractBinder parent, final Function function, final String s) {
        super(parent, function, s);
        this.countValue = this.createValue(new ValueSetter(13));
        this.labelValue = this.createValue(new ValueSetter(14));
    }
}
