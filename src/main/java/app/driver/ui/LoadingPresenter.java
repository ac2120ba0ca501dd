/*
 * Backs a simple amount screen with a close icon and a done button, keeping the last value the
 * view reported. Close clears the value and closes, a value action stores the Long payload, and
 * done closes with the stored value kept.
 */
package app.driver.ui;

import app.driver.event.AmountAction;
import app.driver.event.RecipientEvent;
import app.connection.BaseConnectionManager;
import app.inject.AppComponent;
import app.mvi.TypedAction;
import event.Event;
import app.screens.ScreenPresenter;
import app.amount.AmountView;
import app.shell.ComponentContainer;

public final class LoadingPresenter extends BaseSettingsFragment {
    /**
     * Null until a value action arrives, and set back to null on close; done leaves it unchanged.
     */
    public Long pendingValue;

    public LoadingPresenter(ComponentContainer componentContainer) {
        super(componentContainer);
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final void applyState(AppComponent appComponent) {
        this.stateHolder = appComponent.createWatcher();
        // This screen needs only the shared watcher and bundle from the component.
        this.lifecycleHelper = appComponent.createBundle();
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final BaseConnectionManager createHost() {
        ScreenPresenter screenPresenter = new ScreenPresenter(screenContext(), 11);
        AmountView orderSettingsFragment = (AmountView) screenPresenter.handler;
        orderSettingsFragment.menuBinder.setValue(screenPresenter.navigator.icon("CROSS"));
        orderSettingsFragment.doneButton.setText(screenPresenter.texts().doneLabel());
        return screenPresenter;
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final void onEvent(Event action) {
        TypedAction typedAction = (RecipientEvent) action;
        // Example: ordinal 1 with payload 250 stores 250, and a later ordinal 2 closes with
        // pendingValue still 250.
        int ordinal = ((AmountAction) typedAction.type).ordinal();
        if (ordinal == 0) {
            this.pendingValue = null;
            close();
        } else {
            if (ordinal == 1) {
                this.pendingValue = (Long) typedAction.payload;
                return;
            }
            if (ordinal != 2) {
                return;
            }
            close();
        }
    }
}
