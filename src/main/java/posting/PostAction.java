package posting;

import app.ui.screens.BaseScreen;

/**
 * A task posted on a screen's main handler. Kind 22 (BaseScreen.postToHandler): hands the posted
 * list-screen state to the screen's ReceiverScreen, whose bound receiver pushes it to the view
 * (PropertySetter kind 20, ResultListener.onResult) when it changed.
 */
public final class PostAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public PostAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                ((BaseScreen) target).presenter.receiver.update(value);
                return;
            default:
                throw new IllegalStateException("PostAction kind " + kind + " has no caller");
        }
    }
}
