/*
 * Builds a new CardsPresenter for the stored notification item on each get call, with kind
 * choosing both the boolean argument and the slide direction.
 */
package app.providers;

import app.account.CardsPresenter;

import java.util.function.Supplier;

import app.shell.ComponentContainer;

import app.ui.model.TransitionType;

import app.navigation5.ScreenHost;

import controller.BaseController;

import app.notification.NotificationItem;

public final class ToggleScreenSupplier implements Supplier {
    public final int kind;
    public final ScreenHost context;
    /**
     * Passed unchanged to every CardsPresenter built.
     */
    public final NotificationItem source;

    public ToggleScreenSupplier(ScreenHost emailRequest, NotificationItem tripState, int i) {
        this.kind = i;
        this.context = emailRequest;
        this.source = tripState;
    }

    @Override
    public final Object get() {
        BaseController screen;
        // Kind 0 passes true and slides TO_BOTTOM. Any other kind, such as 1 or -1, passes false
        // and slides LEFT_TO_RIGHT.
        switch (this.kind) {
            case 0:
                screen = new CardsPresenter((ComponentContainer) this.context.container, this.source, true);
                screen.layoutDirection = TransitionType.TO_BOTTOM;
                return screen;
            default:
                screen = new CardsPresenter((ComponentContainer) this.context.container, this.source, false);
                screen.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return screen;
        }
    }
}
