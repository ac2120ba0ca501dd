package layouts;

import app.binding4.ControlBinder;

/**
 * The rating screen's toolbar buttons as RatingPresenter sets them: the back button and the close
 * button (the base screen's toolbar back and right buttons), each shown or hidden.
 */
public final class RatingToolbar {
    public final ControlBinder backButton;
    public final ControlBinder closeButton;

    public RatingToolbar(ControlBinder backButton, ControlBinder closeButton) {
        this.backButton = backButton;
        this.closeButton = closeButton;
    }

    public void setBackVisible(boolean visible) {
        backButton.setVisible(visible);
    }

    public void setCloseVisible(boolean visible) {
        closeButton.setVisible(visible);
    }
}
