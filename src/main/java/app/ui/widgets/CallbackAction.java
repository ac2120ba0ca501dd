/*
 * Action tied to a date picker presenter, where kind chooses what run does. Kind 1 only fires the
 * owner's scheduler, while 0 and every other value first rebuild the day list and then fire it.
 */
package app.ui.widgets;

import functions.Action;

public final class CallbackAction implements Action {
    public final int kind;
    public final DatePickerPresenter owner;

    public CallbackAction(DatePickerPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.updateDaysList();
                this.owner.scheduler.invoke();
                return;
            case 1:
                this.owner.scheduler.invoke();
                return;
            default:
                this.owner.updateDaysList();
                this.owner.scheduler.invoke();
        }
    }
}
