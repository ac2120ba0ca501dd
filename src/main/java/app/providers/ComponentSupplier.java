/*
 * Defers building an account screen until get is called. Each call creates a new presenter from
 * the stored screen host's container and identifier: kind 0 gives AccountEditPresenter, 1 gives
 * AccountReviewPresenter and any other value gives AccountPresenter.
 */
package app.providers;

import java.util.function.Supplier;

import app.ui.model.TransitionType;

import app.model3.Identifier;

import app.navigation5.ScreenHost;

import app.dispatch8.EmailRequest;

import app.shell.ComponentContainer;

import controller.BaseController;

import kp.AccountEditPresenter;

import app.account.ui.AccountReviewPresenter;

import app.account.presenter.AccountPresenter;

public final class ComponentSupplier implements Supplier {
    public final int kind;
    public final ScreenHost context;
    /**
     * Passed unchanged to whichever presenter is built.
     */
    public final Identifier argument;

    public ComponentSupplier(ScreenHost screenHost, Identifier identifier, int i) {
        this.kind = i;
        this.context = screenHost;
        this.argument = identifier;
    }

    @Override
    public final Object get() {
        BaseController screen;
        // All three branches set TO_BOTTOM. The host's container must be a ComponentContainer, or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                screen = new AccountEditPresenter((ComponentContainer) this.context.container, this.argument);
                screen.layoutDirection = TransitionType.TO_BOTTOM;
                return screen;
            case 1:
                screen = new AccountReviewPresenter((ComponentContainer) this.context.container, this.argument);
                screen.layoutDirection = TransitionType.TO_BOTTOM;
                return screen;
            default:
                screen = new AccountPresenter((ComponentContainer) this.context.container, this.argument);
                screen.layoutDirection = TransitionType.TO_BOTTOM;
                return screen;
        }
    }
}
