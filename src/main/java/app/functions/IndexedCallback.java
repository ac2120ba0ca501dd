package app.functions;

import app.account.ArrowBackController;
import app.account.NotificationPresenter;
import app.account.VerificationCodeController;
import app.profile.ContactEntry;
import app.connectivity.ScreenController;
import app.databinding.NotificationsBinding;
import app.notification.NotificationItem;
import binding.BindableAdapter;
import contact.NotificationsEvent;
import diff.DiffListener;
import identifiers.TextIdentifier;
import screens.NotificationRowHolder;

/**
 * The account screens' small callbacks, one class by kind: 10 a newly requested code's entry
 * restarts the verification controller's retry timer (NoCodeState's success consumer), 11 maps
 * any value to the held contact entry (the flash-call warning's confirmation), 13 marks
 * ArrowBackController's update flow as started (its completable's onSubscribe), 14 shows the
 * notifications list each time its sorted entries are published (NotificationPresenter's snapshots),
 * 25 the notifications list's row binder (owner the screen's ScreenController, kind 11): each row
 * shows its notification's image, title, message and time, and a tap sends the notification on the
 * list's relay (the screen's SELECT_NOTIFICATION).
 */
public final class IndexedCallback implements io.reactivex.rxjava3.functions.Consumer<Object>, g50.h_2, BindableAdapter {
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

    /** Kind 25: one row of the notifications list. */
    @Override
    public void bind(Object item, DiffListener holder) {
        ScreenController screen = (ScreenController) owner;
        NotificationItem notification = (NotificationItem) item;
        NotificationRowHolder row = (NotificationRowHolder) holder;
        // A URL image, as the profile screens hand theirs to an image view.
        row.imageView.setValue(TextIdentifier.create(notification.imageUrl));
        row.titleView.setValue(notification.title);
        row.messageView.setValue(notification.message);
        row.timeView.setValue(notification.createdAt != null ? screen.appContext.dateFormatter().format(notification.createdAt) : null);
        NotificationsBinding view = (NotificationsBinding) screen.binding;
        row.itemView.setOnClickListener(clicked -> view.stopFilter.relay.onNext(notification));
    }

    @Override
    public Object apply_2(Object value) {
        // kind 11: the event that confirmed the warning is dropped; the entry goes on.
        return owner;
    }
}
