package app.core4;

import app.ui.events.LabeledFlag;

/**
 * A clicked row of the wallet items list (the credit screen's items, CreditModel.items): the row's
 * labeled item as the list was given it, which the wallet's list view (CreditInfoViews) hands on
 * for a tap. app.core3.ActivityFieldGetter kind 6 unwraps the click into the item it stands for
 * (the SELECT_ITEM event's value).
 */
public final class EventWrapper {
    public final LabeledFlag labeled;

    public EventWrapper(LabeledFlag labeled) {
        this.labeled = labeled;
    }
}
