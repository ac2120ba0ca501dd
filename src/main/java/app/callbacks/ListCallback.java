package app.callbacks;

import app.connectivity.ScreenController;
import app.sheet.BaseModalActivity;

/**
 * The transaction list screen's row actions (TransactionPresenter): over its screen controller, the
 * back row's click is the bound screen's back press; kind 23, the list's load-more, asks for
 * nothing (the history shows the one page its screen loads: assumed).
 */
public final class ListCallback implements Runnable {
    public final ScreenController controller;
    public final int kind;

    public ListCallback(ScreenController controller) {
        this.controller = controller;
        this.kind = 0;
    }

    public ListCallback(int kind) {
        this.controller = null;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            Object view = controller.currentState().orElse(null);
            if (view instanceof BaseModalActivity) {
                ((BaseModalActivity) view).backPressed();
            }
        }
    }
}
