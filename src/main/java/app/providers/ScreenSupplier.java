/*
 * Builds one of four screens on each get call from the stored host's container, chosen by kind.
 */
package app.providers;

import app.account.ScreenFactory;
import app.account.NotificationPresenter;
import app.account.VerificationCodePresenter;

import java.util.function.Supplier;

import app.shell.ComponentContainer;

import app.ui.model.TransitionType;

import app.navigation5.ScreenHost;

import app.account.ThemeSettingsController;

import controller.BaseController;

public final class ScreenSupplier implements Supplier {
    public final int kind;
    public final ScreenHost context;

    public ScreenSupplier(ScreenHost emailRequest, int i) {
        this.kind = i;
        this.context = emailRequest;
    }

    @Override
    public final Object get() {
        BaseController screen;
        switch (this.kind) {
            case 0:
                screen = new NotificationPresenter((ComponentContainer) this.context.container);
                // Only the notification screen receives an event factory, ScreenFactory(5), set
                // after construction.
                screen.eventFactory = new ScreenFactory(5);
                screen.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return screen;
            case 1:
                screen = new ThemeSettingsController((ComponentContainer) this.context.container, 1);
                screen.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return screen;
            case 2:
                screen = new VerificationCodePresenter((ComponentContainer) this.context.container);
                screen.layoutDirection = TransitionType.TO_BOTTOM;
                return screen;
            // Any kind other than 0, 1 or 2 builds the mode-0 theme settings screen and leaves
            // layoutDirection as the constructor set it. This differs from the mode-1 screen of
            // kind 1, which slides LEFT_TO_RIGHT.
            default:
                return new ThemeSettingsController((ComponentContainer) this.context.container, 0);
        }
    }
}
