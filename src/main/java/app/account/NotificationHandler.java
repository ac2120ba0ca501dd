package app.account;

import app.notification.NotificationItem;
import contact.BackButtonEvent;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Collection;

/**
 * CardsPresenter's single-notification screen (screenType 0) on the notifications' update stream
 * (NotificationRepository.updates, batches of NotificationItem): as the filter it keeps the
 * batches that hold the shown notification (same id), as the observer it shows that notification's
 * new version (SHOW_NOTIFICATION, as the screen does on open).
 */
public final class NotificationHandler implements Predicate<Object>, Consumer<Object> {
    public final CardsPresenter presenter;

    public NotificationHandler(CardsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object batch) {
        return find(batch) != null;
    }

    @Override
    public void accept(Object batch) {
        NotificationItem updated = find(batch);
        if (updated != null) {
            presenter.setProperty(BackButtonEvent.SHOW_NOTIFICATION, updated);
        }
    }

    /** The shown notification's entry in the batch, or null. */
    private NotificationItem find(Object batch) {
        NotificationItem shown = (NotificationItem) presenter.payload;
        for (Object item : (Collection<?>) batch) {
            if (item instanceof NotificationItem && ((NotificationItem) item).id.equals(shown.id)) {
                return (NotificationItem) item;
            }
        }
        return null;
    }
}
