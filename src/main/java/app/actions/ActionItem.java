package app.actions;

import java.util.function.Supplier;

import app.ui.model.ButtonSpec;

/**
 * One action a dialog offers: the button it shows and what choosing it yields (the supplier builds
 * the event or value the dialog reports, e.g. app.presenter2.EventFactory). A pressed button is
 * matched to its action by reference (CallbackDispatcher kind 8).
 */
public final class ActionItem {
    public final Supplier valueSupplier;
    public final ButtonSpec button;

    public ActionItem(Supplier valueSupplier, ButtonSpec button) {
        this.valueSupplier = valueSupplier;
        this.button = button;
    }
}
