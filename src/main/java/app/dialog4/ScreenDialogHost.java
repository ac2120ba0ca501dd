package app.dialog4;

import java.util.function.Function;

import app.binding4.AbstractBinder;
import app.binding4.BoundValue;

/**
 * Fields presenter that keeps a placeholder bound value (the text shown while the field is empty)
 * and passes null as the third parent argument.
 */
public abstract class ScreenDialogHost extends FieldsPresenter {
    public final BoundValue placeholder =
            createValue(new ValueSetter(5));

    public ScreenDialogHost(AbstractBinder c, Function getter) {
        super(c, getter, null);
    }
}
