/*
 * Creates the decimal formatter for a FormatKey on a cache miss, using the owner's locale settings
 * and the key's fraction digit range.
 */
package dranonor;

import java.util.function.Function;

import formatting.ByteToBooleanConverter;

public final class FormatterFactory implements Function {
    public final NumberFormatterImpl owner;
    public final boolean grouping;
    public FormatterFactory(NumberFormatterImpl numberFormatterImpl, boolean grouping) {
        this.owner = numberFormatterImpl;
        this.grouping = grouping;
    }

    @Override
    public Object apply(Object obj) {
        FormatKey key = (FormatKey) obj;
        // Grouping comes from this factory, not the key; getFormatter builds both from the same
        // flag.
        return ByteToBooleanConverter.createFormatter(NumberStyle.DECIMAL,this.owner.settings, 
        key.minFractionDigits, key.maxFractionDigits, this.grouping);
    }
}
