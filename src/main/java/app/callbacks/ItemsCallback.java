package app.callbacks;

import app.dispatch8.EmailRequest;
import app.storage.ItemsCache;
import io.reactivex.rxjava3.functions.Action;
import java.util.List;

/**
 * A kind class (kind, owner, items) run as an Rx Action. Kind 20 (EmailRequest.submitItems): the
 * payment account info request ended without infos; the asked gateway ids are kept in the
 * request's cache (its third slot) so they are not asked again.
 */
public final class ItemsCallback implements Action {
    public final int kind;
    public final EmailRequest owner;
    public final List<?> items;

    public ItemsCallback(int kind, EmailRequest owner, List<?> items) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
            default:
                ((ItemsCache) owner.third).addAll(items);
        }
    }
}
