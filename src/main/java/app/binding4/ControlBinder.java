package app.binding4;

import java.util.function.BiConsumer;
import java.util.function.Function;

import app.binding.BaseComponent;
import app.binding.PropertySetter;

/**
 * Base for controls with label, check and text bound values; label and check start as true, text
 * starts as null.
 */
public class ControlBinder extends AbstractViewBinder {

    public final BoundValue check;
    public final BoundValue textValue;
    public final BoundValue label;
    /** The visibility value under the name its presenters read (the same object as label). */
    public final BoundValue visibleValue;
    /** The same visibility value under the other name its presenters read. */
    public final BoundValue visible;
    /**
     * The same visibility value under ScreenPresenter's name (the map screen's SHOW_PROGRESS,
     * SHOW_HEATMAP_CONTROL, SET_SOS_VISIBLE, ... messages set it).
     */
    public final BoundValue loading;
    /**
     * The same visibility value under ActionScreen's name (its SHOW_SAVE_OPTION, SHOW_USER_ACTION and
     * SHOW_HELP show or hide the documents page's buttons).
     */
    public final BoundValue enabledState;
    /** The enabled value under ActionScreen's name (its ENABLE_SAVE enables the save button). */
    public final BoundValue progressState;
    /** The enabled value (check, what setEnabled updates) under the name its presenters read. */
    public final BoundValue enabled;
    /** The same enabled value under OrderDetailPresenter's name (its ENABLE_SWIPE_ACTION sets the swipe button's). */
    public final BoundValue activeValue;

    public ControlBinder(final BaseComponent parent, final Function function) {
        super(parent, function);

        this.label = new BoundValue(this, Boolean.TRUE, new PropertySetter(22));
        this.visibleValue = this.label;
        this.visible = this.label;
        this.loading = this.label;
        this.enabledState = this.label;
        this.check = new BoundValue(this, Boolean.TRUE, new PropertySetter(23));
        this.progressState = this.check;
        this.enabled = this.check;
        this.activeValue = this.check;
        this.textValue = createValue(new PropertySetter(24));
    }

    /**
     * The new value starts as null, so the first non-null update always counts as a change.
     */
    public final BoundValue createValue(final BiConsumer consumer) {
        return new BoundValue(this, null, consumer);
    }

    public void setText(String text) {
        this.textValue.update(text);
    }

    /**
     * setText under the name the presenters call with a text (TimeCheckPresenter's message label,
     * ScreenPresenter's map labels), as ToggleBinder.setValue(Boolean) and MenuBinder.setValue(ButtonState)
     * take their values (QueuedDialogHost shows its text its own way); setValue(Object) stays the
     * binding of the view.
     */
    public void setValue(String text) {
        setText(text);
    }

    public void setEnabled(boolean expanded) {
        this.check.update(expanded);
    }

    public final void setVisible(boolean visible) {
        this.label.update(visible);
    }
}
