/*
 * Builds a new account screen for the Identifier in key on each get(), always with the TO_BOTTOM
 * transition. Kinds 0 and 1 both construct kp.AccountEditPresenter, and any other kind an
 * AccountPresenter.
 */
package app.navigation5;

import kp.AccountEditPresenter;

import app.account.presenter.AccountPresenter;

import app.model3.Identifier;

import app.shell.ComponentContainer;

import app.ui.model.TransitionType;

import controller.BaseController;

import java.util.function.Supplier;

public final class PresenterFactory implements Supplier {

    public final ScreenHost context;
    public final Identifier key;
    public final int kind;

    public PresenterFactory(ScreenHost context, Identifier key, int kind) {
        this.kind = kind;
        this.context = context;
        this.key = key;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The simple name resolves through the import to kp.AccountEditPresenter, the same
                // class kind 1 names in full, so the two branches build identical controllers.
                BaseController service = new AccountEditPresenter((ComponentContainer) this.context.container, this.key);
                service.layoutDirection = TransitionType.TO_BOTTOM;
                return service;
            }
            case 1: {
                kp.AccountEditPresenter service = new kp.AccountEditPresenter((ComponentContainer) context.container, key);
                service.layoutDirection = TransitionType.TO_BOTTOM;
                return service;
            }
            default: {
                BaseController service = new AccountPresenter((ComponentContainer) context.container, key);
                service.layoutDirection = TransitionType.TO_BOTTOM;
                return service;
            }
        }
    }
}
