package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.dialog4.QueuedDialogHost;
import app.dialog4.ValueSetter;
import subjects.Dispatcher;
import app.tasks2.TaskRunnable;
import app.trip.TripFieldMapper;
import app.ui.views.ToolbarButton;

/**
 * Binds a toolbar button, attaching a click handler while bound and exposing its own relay.
 */
public final class MenuBinder extends QueuedDialogHost implements RelayProvider {
    public final BoundValue toggleValue;
    /** The button's image tint (an ARGB Integer), applied to the bound button whenever it is bound. */
    public final BoundValue tint;
    public final Dispatcher relay;

    @Override
    public final void setValue(final Object o) {
        final ToolbarButton toolbarButton = (ToolbarButton) o;
        super.setValue(toolbarButton);
        // Set after the superclass binds so a click cannot arrive before the button is set up.
        toolbarButton.setOnClick(new TaskRunnable(this, 27));
    }

    @Override
    public final void reset(final Object o) {
        final ToolbarButton toolbarButton = (ToolbarButton) o;
        // Removed before the superclass reset so the unbinding button cannot fire.
        toolbarButton.setOnClick(null);
        super.reset(toolbarButton);
    }

    @Override
    public final Dispatcher relay() {
        return this.relay;
    }

    /** The button's image: pushed through the guarded queue (TripFieldMapper 27, the image source cast) to the view. */
    public final void setIcon(final Object icon) {
        dispatch(icon);
    }

    /** The screens' setValue(icon) (an image, not the bound button): the button's image, as setIcon. */
    public final void setValue(final images.ButtonState icon) {
        setIcon(icon);
    }

    /** The tint of the button's image (NotificationPresenter's back icon, in the theme's accent colour). */
    public final void setTint(final int color) {
        tint.update(color);
    }

    /** The button's label, read out as its content description (textValue). */
    public final void setLabel(final String label) {
        setText(label);
    }

    public final void setContentDescription(final String description) {
        setText(description);
    }

    public MenuBinder(final BaseComponent parent, final Function function) {
        super(parent, function, new TripFieldMapper(27));

        this.toggleValue = this.createValue(new ValueSetter(7));
        // No tint set (null) leaves the button's own colour.
        this.tint = this.createValue((button, color) -> {
            if (color != null) {
                ((ToolbarButton) button).setTint((Integer) color);
            }
        });
        this.relay = new Dispatcher();
    }
}
