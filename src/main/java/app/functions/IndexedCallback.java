package app.functions;

import app.account.ArrowBackController;
import app.account.NotificationPresenter;
import app.account.VerificationCodeController;
import app.profile.ContactEntry;
import contact.NotificationsEvent;

/**
 * The account screens' small callbacks, one class by kind: 10 a newly requested code's entry
 * restarts the verification controller's retry timer (NoCodeState's success consumer), 11 maps
 * any value to the held contact entry (the flash-call warning's confirmation), 13 marks
 * ArrowBackController's update flow as started (its completable's onSubscribe), 14 shows the
 * notifications list each time its sorted entries are published (NotificationPresenter's snapshots).
 */
public final class IndexedCallback implements io.reactivex.rxjava3.functions.Consumer<Object>, g50.h_2 {
    public final Object owner;
    public final int kind;

    public IndexedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 10:
                ((VerificationCodeController) owner).scheduleState((ContactEntry) value);
                return;
            case 13:
                ((ArrowBackController) owner).flowStarted = true;
                return;
            case 14:
                ((NotificationPresenter) owner).postEventWith(NotificationsEvent.SHOW_NOTIFICATIONS, value);
                return;
        }
    }

    @Override
    public Object apply_2(Object value) {
        // kind 11: the event that confirmed the warning is dropped; the entry goes on.
        return owner;
    }
}
