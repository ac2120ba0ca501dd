package app.driver.offer;

import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.window.OnBackInvokedDispatcher;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import d50.m_2;

import app.util.c1_2;
import app.util.o1_2;

import app.api.AddPaymentAccountInfoResponse;
import app.api.ApiPaymentOrder;
import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.PaymentOrderStatus;
import app.api.SendOrderChatMessageResponse;

import java.io.File;
import java.util.Collection;
import java.util.Objects;
import java.util.Optional;

import mh.ValueSource;

import app.ui.widgets.AvatarView;

import q50.e0_2;

import app.model3.Location;
import app.model3.Place;

import app.driver.ui4.SubscriptionFieldViewHolder;

/**
 * One class serves many small callback roles; the kind passed at construction selects the branch
 * each interface method takes, so a kind has meaning only for the method whose switch lists it.
 */
public final class OfferFunction implements g50.i_2, g50.h_2, g50.g_2, binding.BindableAdapter, fa.g_2, c1_2, Continuation, fa.e_2 {
    // Selects which of the shared behaviours this instance performs.
    public final int kind;

    public OfferFunction(int kind) {
        this.kind = kind;
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static OnBackInvokedDispatcher asBackInvokedDispatcher(Object o) {
        return (OnBackInvokedDispatcher) o;
    }

    /**
     * The first argument is ignored; only kind is kept.
     */
    public OfferFunction(Object obj, int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Exception error) {}

    @Override
    public Object apply_2(Object obj) {
        // Kinds not listed fall to the default branch, which casts to a chat message response, so
        // an unexpected kind fails with a ClassCastException rather than returning null.
        switch (this.kind) {
            case 1:
                return Boolean.valueOf(!((Collection) obj).isEmpty());
            case 2:
                Collection list = (Collection) obj;
                return e0.d_2.z(m50.k.a);
            case 5:
                return d50.h_2.m(((app.booking3.BookingRecord) obj).getCurrent());
            case 6:
                norleria.ScreenStateHolder statesHolder = (norleria.ScreenStateHolder) obj;
                m_2 source = m_2.wrap(statesHolder.stateStream);
                app.driver.core.MultiDispatcher multiDispatcher = new app.driver.core.MultiDispatcher(statesHolder, 24);
                return e0.d_2.C(new e0_2(source, multiDispatcher, 3));
            case 7:
                return Optional.ofNullable(((app.booking3.BookingRecord) obj).getCurrent());
            case 10:
                return new app.driver.event.MenuEvent(app.driver.event.RestrictionAction.CHOOSE_RESTRICTION, ((items.ItemPosition) obj).index);
            case 11:
                rx.Preloader it = (rx.Preloader) obj;
                return new app.driver.event.MenuEvent(app.driver.event.RestrictionAction.EXIT, null);
            case 12:
                rx.Preloader it2 = (rx.Preloader) obj;
                return new app.driver.event.MenuEvent(app.driver.event.RestrictionAction.EXIT, null);
            case 13:
                rx.Preloader it3 = (rx.Preloader) obj;
                return new app.driver.event.MenuEvent(app.driver.event.RestrictionAction.EXIT_FOREVERMORE, null);
            // Yields a limit only when both duration and quota parse to positive values; missing
            // metadata, unparsable text, zero or negative values all give null. Type "end" maps to
            // 1 and anything else, including absent, maps to 2.
            case 19:
                json.JsonObject metadata = (json.JsonObject) obj;
                jm.UsageLimit discount = null;
                if (metadata != null) {
                    Long duration = app.util2.ParseUtils.parseLong(metadata.optString("duration", null));
                    Long quota = app.util2.ParseUtils.parseLong(metadata.optString("quota", null));
                    int durationType = "end".equals(metadata.optString("type", null)) ? 1 : 2;
                    if (duration != null && duration > 0L && quota != null && quota > 0L) {
                        discount = new jm.UsageLimit(durationType, duration.longValue(), quota.longValue());
                    }
                }
                return discount;
            case 20:
                return ((app.dns.DnsRecord) obj).data;
            case 24:
                return ((ValueSource) obj).getValue();
            case 23:
                // ConfirmPresenter's payment change: accepted when the response carries no error.
                return Boolean.valueOf(((app.api.ApiPaymentChangeResponse) obj).error == null);
            case 26:
                return ((ApiUpdateTopUpPaymentOrderMessage) obj).paymentOrder;
            case 28:
                return Optional.ofNullable(((AddPaymentAccountInfoResponse) obj).paymentAccountInfos);
            default:
                return ((SendOrderChatMessageResponse) (message.Message2) obj).orderChatMessageId;
        }
    }

    @Override
    public void bind(Object obj, diff.DiffListener diffListener) {
        switch (this.kind) {
            case 8:
                drawer.OfferInfo offerType = (drawer.OfferInfo) obj;
                app.ui5.AboutFeatureItemHolder bind = (app.ui5.AboutFeatureItemHolder) (sessions.SessionHandle) diffListener;
                AvatarView avatarView = bind.icon;
                images.ButtonState offer = offerType.offer;
                avatarView.setIcon(offer);
                bind.subtitle.setText2(offerType.offerId);
                bind.text.setText2(offerType.tag);
                return;
            case 14:
                app.account2.NamedItem namedItem = (app.account2.NamedItem) obj;
                ((app.driver.ui4.RestrictionViewHolder) (app.account2.ItemRequest) diffListener).name.setText2(namedItem.name);
                return;
            default:
                trip.model.SupplierPair namedItem2 = (trip.model.SupplierPair) obj;
                trip.model.SubscriptionFieldItem fieldItem = (trip.model.SubscriptionFieldItem) diffListener;
                SubscriptionFieldViewHolder viewHolder = (SubscriptionFieldViewHolder) fieldItem;
                viewHolder.name.setText2((String) namedItem2.first.get());
                viewHolder.value.setText2((String) namedItem2.second.get());
                return;
        }
    }

    @Override
    public void g(o1_2 request) {
        // The texture is detached from any GL context right away so the consumer of the surface
        // can attach it to its own context; the buffer takes the requested resolution, for example
        // 1280 by 720.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        request.a(surface, we.b_2.h(), new k0.d_2(0, surface, surfaceTexture));
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        pairs.PairedList pair = (pairs.PairedList) obj;
        pairs.PairedList pair2 = (pairs.PairedList) obj2;
        if (app.core4.GeoMath.sameLocation((Location) pair.first, (Location) pair2.first, false) && app.core4.GeoMath.samePoint(((Place) pair.second).point, ((Place) pair2.second).point) && Objects.equals(((Place) pair.second).placeId, ((Place) pair2.second).placeId)) {
            return true;
        }
        return false;
    }

    @Override
    public Object then(Task task) {
        boolean success;
        if (task.isSuccessful()) {
            kf.b_2 report = (kf.b_2) task.getResult();
            gf.c_2 logger = gf.c_2.a;
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.b);
            File file = report.c;
            if (file.delete()) {
                logger.b("Deleted report file: " + file.getPath());
            } else {
                logger.d("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            success = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            success = false;
        }
        return success;
    }

    @Override
    public boolean test(Object obj) {
        // Kind 0 negates a Boolean and kind 25 passes it through; unboxing a null Boolean throws.
        // Kind 3 keeps only pairs with both sides set. Other kinds keep payment orders that are no
        // longer in either processing state.
        switch (this.kind) {
            case 0:
                return !(Boolean) obj;
            case 3:
                pairs.PairedList pair = (pairs.PairedList) obj;
                return pair.first != null && pair.second != null;
            case 25:
                return (Boolean) obj;
            default:
                PaymentOrderStatus status = ((ApiPaymentOrder) obj).paymentOrderStatus;
                return status != PaymentOrderStatus.PROCESSING_3DS && status != PaymentOrderStatus.PROCESSING;
        }
    }
}
