package app.callbacks;

import controller.BaseController;

/**
 * The transaction list screen's row actions (TransactionPresenter): over its screen controller, the
 * back row's click closes the screen; kind 23, the list's load-more, asks for nothing (the history
 * shows the one page its screen loads: assumed).
 */
public final class ListCallback implements Runnable {
    public final BaseController controller;
    public final int kind;

    public ListCallback(BaseController controller) {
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
            controller.goBack();
        }
    }
}
