/*
 * An AnimatedDialogHost with one extra text value, which starts null and reaches the view through
 * ValueSetter 6 once set.
 */
package app.binding4;

import app.dialog4.AnimatedDialogHost;
import app.dialog4.ValueExtractor;
import app.dialog4.ValueSetter;
import app.ui.support.SupportPresenter;

public final class TextBinder extends AnimatedDialogHost {

    public final BoundValue textValue2 = createValue(new ValueSetter(6));

    public TextBinder(SupportPresenter supportPresenter, ValueExtractor extractor) {
        super(supportPresenter, extractor);
    }
}
