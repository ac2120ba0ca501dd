/*
 * Component that stores whatever object setValue receives in the public value field, with no
 * checks.
 */
package ui.value;

import components.ValueHolder;
import app.ui.views.ValueView;

public class ObjectValue extends ComponentStub implements ValueView, ValueHolder {
    public Object value;

    @Override
    public void setValue(Object object) {
        this.value = object;
    }
}
