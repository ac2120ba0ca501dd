package app.merchant;

import app.api.ApiDisposeObject;
import app.api.ObjectType;
import app.chat.ChatMapper;
import app.inject.MessageRouter;

/**
 * The brand merchants' server side (app.binding3.ServiceBinder's source, which files both streams
 * into the merchants' ChatRegistry: ValueMapper kind 0 stores an update, kind 1 drops a disposed
 * merchant): the server sends each merchant as an ApiUpdateBrandMerchant (1185), which
 * app.chat.ChatMapper kind 12 hands to {@link #first}, and disposes of a merchant as a MERCHANT
 * object, whose id goes out on {@link #second}. The object type of the disposal is assumed
 * (MERCHANT: the merchant's own object type), as RadarService's RADAR_DRIVER.
 */
public final class BrandMerchantFeed {
    public final MessageRouter router;
    public final d60.h_2 first = new d60.h_2();
    public final d60.h_2 second = new d60.h_2();

    public BrandMerchantFeed(MessageRouter router) {
        this.router = router;
        router.addHandler(1185, new ChatMapper(this, 12));
        router.register(ObjectType.MERCHANT, disposed -> second.onNext(((ApiDisposeObject) disposed).objectId));
    }
}
