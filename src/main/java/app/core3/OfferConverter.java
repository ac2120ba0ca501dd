/*
 * Maps a stream item to a deferred task that applies the item to the PushNotification data source.
 * Kind 0 takes an UpdateOfferDriverMessage, and any other kind takes a PairedList. Both branches
 * wrap a StoreUpdate, 28 for offer messages and 27 for pairs, in m50.g_2, then pass it through
 * e0.d_2.z. OfferRepository uses one converter of each kind, for new offers and for removed
 * offers.
 */
package app.core3;

import app.api.UpdateOfferDriverMessage;
import app.navigation.StoreUpdate;
import app.pricing.PushNotification;

import pairs.PairedList;

public final class OfferConverter implements g50.h_2 {

    public final int kind;

    public final PushNotification dataSource;

    public OfferConverter(PushNotification dataSource, int i) {
        this.kind = i;
        this.dataSource = dataSource;
    }

    public final Object apply_2(Object obj) {
        d50.a_2 deferred;

        switch (this.kind) {
            case 0:
                // An item of any other type throws ClassCastException here.
                UpdateOfferDriverMessage offerMessage = (UpdateOfferDriverMessage) obj;

                PushNotification notification = this.dataSource;
                // Throws NullPointerException when the item arrives if the converter was built
                // with a null source.
                notification.getClass();

                StoreUpdate update = new StoreUpdate(28, notification, offerMessage);

                d50.a_2 completable = new m50.g_2(update, 2);

                deferred = e0.d_2.z(completable);
                return deferred;
            default:
                PairedList event = (PairedList) obj;

                PushNotification notification2 = this.dataSource;
                notification2.getClass();

                StoreUpdate update2 = new StoreUpdate(27, notification2, event);
                d50.a_2 completable2 = new m50.g_2(update2, 2);


                deferred = e0.d_2.z(completable2);
                return deferred;
        }
    }
}
