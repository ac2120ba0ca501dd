package app.orders;

import app.api.DocumentCategory;
import app.api.ProfileDocument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The wallet screen's status list (PaymentOrderPresenter.statusList, built over the session's
 * order statuses): it keeps the statuses it is given and the driver's company documents, and
 * sends the current statuses on updates after each change (the wallet options are rebuilt from
 * it). connected tells whether the payout account is set up: a payout document with content,
 * after the last setItems (assumed).
 */
public final class OrderStatusList {
    public final ArrayList items = new ArrayList();
    public final d60.b_2 updates;
    public final Object owner;
    public List<ProfileDocument> documents;
    public boolean connected;

    public OrderStatusList(Collection initial, Object owner) {
        this.owner = owner;
        if (initial != null) {
            items.addAll(initial);
        }
        updates = d60.b_2.E(new ArrayList(items));
    }

    /**
     * The driver's company documents (PaymentEventHandler's default kind); null keeps none. The
     * statuses don't change, so nothing is sent: that kind runs on each wallet options update, which
     * follows updates, so a send here started the next run without end.
     */
    public void setItems(List<ProfileDocument> documents) {
        this.documents = documents;
        boolean payout = false;
        if (documents != null) {
            for (ProfileDocument document : documents) {
                if (document.category == DocumentCategory.PAYOUT && document.content != null) {
                    payout = true;
                    break;
                }
            }
        }
        connected = payout;
    }

    /** A status that changed: it replaces an equal one already kept, else it is added. */
    public void update(Object status) {
        int index = items.indexOf(status);
        if (index >= 0) {
            items.set(index, status);
        } else {
            items.add(status);
        }
        publish();
    }

    /** Sends the current statuses again. */
    public void publish() {
        updates.onNext(new ArrayList(items));
    }
}
