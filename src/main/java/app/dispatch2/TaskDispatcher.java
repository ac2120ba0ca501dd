package app.dispatch2;

import android.location.Geocoder;

import app.api.ApiAddPaymentAccountRequest;
import app.binding3.RecordLoader;
import app.binding3.StatusLoader;
import app.common.PaymentAccountMapper;
import app.common.PaymentAccountsManager;
import app.core4.ListMerger;
import app.device.BootAwarePreferences;
import app.device.EnumPreferences;
import app.driver.core.GeocodingService;
import app.model3.DanaWalletAccountRequestData;
import app.model3.GoPayAccountRequestData;
import app.model3.Identifier;
import app.model3.PaymentAccountRequestData;
import app.model3.Point2;
import app.model3.RemoteDisconnect;
import app.session2.SessionManager2;
import app.tasks.SessionState;
import app.text.MaskFormatter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Supplier;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.Callable;

/**
 * Kind 1 (EnumPreferences.loadEnum, after the memory cache came up empty): the text stored under
 * the key in the preferences, kept in the memory cache for the next read; empty when nothing is
 * stored.
 * <p>
 * The (kind, owner, argument) form is run as a Callable (by the fromCallable / defer stand-ins):
 * kind 4 (RatingPresenter, after the rating is sent) = the session's stored update of the rated
 * order, the order id's entry in the SessionState (null, so an empty maybe, when none is held).
 * kind 25 (SessionManager2.onMessage) = the sign-in session's handling of a server message: a
 * RemoteDisconnect disconnects the session (remote, the message's trace as the reason).
 * kind 21 (GeocodingService, platform variant) = the device Geocoder's addresses at the point
 * (at most one: MultiDispatcher 0 takes the first; assumed).
 * kind 22 / 23 (RecordLoader / StatusLoader.load, the Dana / GoPay account of a gateway that the
 * index does not hold) = the account added at that gateway, as ContentLoader
 * adds its own: ApiAddPaymentAccountRequest with the method's empty request data, the answer's
 * account through the manager's gate for the method (PaymentAccountMapper 0: WalletGate, Dana;
 * 2: ReviewGate, GoPay).
 * The other kinds of this form (2/3, 6, 7/8, 13/15/28, 24) wait on owner types that
 * are still missing.
 */
public final class TaskDispatcher implements Supplier<MaybeSource<String>>, Callable<Object> {
    public final String key;
    public final int kind;
    public final BootAwarePreferences preferences;
    public final Object owner;
    public final Object argument;

    public TaskDispatcher(String key, int kind, BootAwarePreferences preferences) {
        this.key = key;
        this.kind = kind;
        this.preferences = preferences;
        this.owner = null;
        this.argument = null;
    }

    public TaskDispatcher(int kind, Object owner, Object argument) {
        this.key = null;
        this.kind = kind;
        this.preferences = null;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 4:
                messages.MessageWrapper held = ((SessionState) owner).controller.find((Identifier) argument);
                return held == null ? null : held.payload;
            case 25:
                // The sign-in session's server message (SessionManager2.onMessage): the server's
                // RemoteDisconnect ends the session as a remote disconnect with the server's trace
                // as its reason; the session has nothing to do for any other message.
                if (argument instanceof RemoteDisconnect) {
                    ((SessionManager2) owner).disconnect(((RemoteDisconnect) argument).trace, true);
                }
                return Completable.complete();
            case 21: {
                Point2 point = (Point2) argument;
                Geocoder geocoder = (Geocoder) ((GeocodingService) owner).provider;
                try {
                    return geocoder.getFromLocation(point.latitude, point.longitude, 1);
                } catch (IOException failed) {
                    throw new UncheckedIOException(failed);
                }
            }
            case 22:
                return addAccount(((RecordLoader) owner).appContext, new DanaWalletAccountRequestData(), 0);
            case 23:
                return addAccount(((StatusLoader) owner).appContext, new GoPayAccountRequestData(), 2);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    private d50.u_2 addAccount(PaymentAccountsManager accounts, PaymentAccountRequestData data, int gate) {
        ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest((Identifier) argument);
        try {
            request.requestData = ListMerger.serialize(data);
        } catch (IOException e) {
            return d50.u_2.d(e);
        }
        d50.u_2 response = accounts.client.handlers.addPaymentAccount(request);
        return e0.d_2.D(new r50.i_2(response, new PaymentAccountMapper(accounts, gate), 1));
    }

    @Override
    public MaybeSource<String> get() {
        String stored = preferences.getString(key, null);
        if (stored == null) {
            return Maybe.empty();
        }
        EnumPreferences.cache.put(key, stored);
        EnumPreferences.log.debug(MaskFormatter.join("Got value for ", key, " = ", stored, " from preferences"));
        return Maybe.just(stored);
    }
}
