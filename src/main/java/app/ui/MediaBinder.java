package app.ui;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.binding4.BoundValue;
import app.binding4.ControlBinder;
import app.media.MediaContent;
import app.ui.widgets.AvatarView;

/**
 * The promo screen's image (app.screens.ScreenPresenter, variant 7: its field getter,
 * driver.ui.ViewModelGetter 16, gives the promo's AvatarView). The image set is kept and shown on
 * the bound view, at once or when one is next attached.
 */
public final class MediaBinder extends ControlBinder {
    public final BoundValue image = createValue((view, source) -> ((AvatarView) view).setValue(source));

    public MediaBinder(final BaseComponent parent, final Function function) {
        super(parent, function);
    }

    public final void setValue(MediaContent content) {
        image.update(content);
    }
}
