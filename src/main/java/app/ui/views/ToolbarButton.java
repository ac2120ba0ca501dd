package app.ui.views;

import images.ButtonState;

/**
 * A toolbar's image button: its image (the value), click, description, visibility and input.
 * The state is a readable image source, shown as the button's image unless the button does more.
 */
public interface ToolbarButton extends ModelEntry {
    default void setState(ButtonState state) {
        setValue(state);
    }

    /** The image's tint colour (an ARGB int), as app.binding4.MenuBinder.setTint sets it. */
    void setTint(int color);
}
