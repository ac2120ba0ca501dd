package ui.value;

import app.ui.views.ModelEntry;

/**
 * The setValue override is final, so the inherited value field is never updated through it.
 */
public abstract class StringValue extends ObjectValue implements ModelEntry {
    // only checks that the value is a string; nothing is stored
    @Override
    public final void setValue(Object object) {
        String string = (String) object;
    }
}
