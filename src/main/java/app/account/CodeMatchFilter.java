/*
 * Compares identifiers with the id of the notification held by a CardsPresenter, and closes that
 * presenter on accept.
 */
package app.account;

import app.model3.Identifier;
import app.notification.NotificationItem;
import java.util.Objects;

public final class CodeMatchFilter implements g50.i_2, g50.f_2 {
    public final CardsPresenter screen;

    public CodeMatchFilter(CardsPresenter cardsPresenter) {
        this.screen = cardsPresenter;
    }

    @Override
    public boolean test(Object t) {
        Identifier identifier = (Identifier) t;
        Identifier current = ((NotificationItem) screen.payload).id;
        Identifier unusedDefault = Identifier.DEFAULT;
        // Objects.equals treats two nulls as equal, so a null argument matches a notification with
        // a null id.
        return Objects.equals(identifier, current);
    }

    @Override
    public void accept(Object t) {
        screen.close();
    }
}
