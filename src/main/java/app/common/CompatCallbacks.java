/*
 * Bundles several unrelated callbacks in one class, with the kind number given at construction
 * choosing the branch. accept checks a resolved host list, apply unwraps one field from an API
 * response or presenter, test classifies a throwable, and get runs an Android bitmap probe. The
 * result of get and of test does not depend on kind, since get never reads it and both branches of
 * test are identical. The only state is the final kind, so a call leaves nothing behind for later
 * calls.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.view.contentcapture.ContentCaptureSession;

import app.account.CodePresenter;
import app.account.CountryCodePresenter;
import app.account.OpenPagePresenter;
import app.account.TimeOffsetPresenter;
import app.account.WalletTopUpPresenter;

import app.api.ApiAddPaymentAccountResponse;
import app.api.ApiDeletePaymentAccountResponse;
import app.api.ClientAddAppFeedbackResponse;

import java.util.List;
import java.util.Optional;

import app.driver.event.ChannelEvent;
import app.driver.event.PaymentErrorEvent;

import app.account.presenter.AccountPresenter;
import app.gateway.PaymentConfig;
import app.image.ImageLoadRequest;
import app.core4.ListMerger;
import app.util.FlowUtils;
import app.handlers.ErrorCodes;

import functions.CompletionListener;
import functions.ErrorListener;
import functions.ResultListener;
import net.welbedor.HostAddress;
import net.welbedor.HostPortHolder;
import app.util.UtilsKt;
import kp.AccountEditPresenter;
import kp.PaymentSelectionPresenter;
import app.host.Endpoint;
import pairs.PairedList;
import java.util.function.Supplier;

public final class CompatCallbacks implements ErrorListener, Supplier, CompletionListener, ResultListener {
    /**
     * Selects the branch in accept and apply; any value without its own case falls to that
     * method's default branch.
     */
    public final int kind;
    public CompatCallbacks(final int kind) {
        this.kind = kind;
    }
    /**
     * The owner argument is accepted but not stored, so both constructors give the same behaviour
     * for the same kind.
     */
    public CompatCallbacks(final Object owner, final int kind) {
        this.kind = kind;
    }
    /**
     * These helpers are plain casts: an object of another runtime type fails here with
     * ClassCastException rather than later at the caller's use.
     */
    public static ImageDecoder.Source toImageDecoderSource(final Object source) {
        return (ImageDecoder.Source) source;
    }
    public static ContentCaptureSession toContentCaptureSession(final Object session) {
        return (ContentCaptureSession) session;
    }
    @Override
    public final void accept(final Object item) {
        // Only kind 16 does any work; every other kind returns without inspecting item.
        switch (this.kind) {
            case 16: {
                // For kind 16 the item must be a PairedList whose first element is the host list
                // and whose second is the Endpoint that list was resolved for.
                final PairedList resolvedEndpoint = (PairedList)item;
                final List hosts = (List)resolvedEndpoint.first;
                final Endpoint endpoint = (Endpoint)resolvedEndpoint.second;
                // An empty host list becomes a thrown ImageLoadRequest whose message names
                // endpoint.host; a non-empty list passes with no effect.
                if (ListMerger.isEmpty(hosts)) {
                    throw new ImageLoadRequest(UtilsKt.concat("Result hosts are empty for: ", endpoint.host, "."));
                }
                return;
            }
            default:
                return;
        }
    }
    @Override
    public final Object apply(final Object item) {
        // Each kind casts item to one expected type, so a wrong object for a kind throws
        // ClassCastException; kinds 3 through 9 all return the paymentAccount of an
        // ApiAddPaymentAccountResponse.
        switch (this.kind) {
            case 6:
                return ((ApiAddPaymentAccountResponse)item).paymentAccount;
            case 25:
                return d50.h_2.m(((PaymentSelectionPresenter)item).selectedAccount);
            case 17:
                final String host = ((HostPortHolder)item).host;
                final int port = ((HostPortHolder)item).port;
                return new HostAddress(host, port);
            case 3:
                return ((ApiAddPaymentAccountResponse)item).paymentAccount;
            case 22:
                // Optional.ofNullable hands a null presenter field to the caller as an empty
                // Optional rather than as null.
                return Optional.ofNullable(((WalletTopUpPresenter)item).shouldFinish);
            case 19:
                return ((PaymentConfig)item).merchant;
            case 5:
                return ((ApiAddPaymentAccountResponse)item).paymentAccount;
            case 8:
                return ((ApiAddPaymentAccountResponse)item).paymentAccount;
            case 23:
                return Optional.ofNullable(((CountryCodePresenter)item).selectedCountry);
            case 2:
                return ((ApiDeletePaymentAccountResponse)item).result;
            case 28:
                return Optional.ofNullable(((TimeOffsetPresenter)item).adjustedTime);
            case 26:
                return d50.h_2.m(((CodePresenter)item).codeResult);
            case 21:
                return Optional.ofNullable(((AccountEditPresenter)item).loaded);
            case 20:
                return Optional.ofNullable(((AccountPresenter)item).accountUpdated);
            case 24:
                return d50.h_2.m(((CodePresenter)item).codeResult);
            case 9:
                return ((ApiAddPaymentAccountResponse)item).paymentAccount;
            case 7:
                return ((ApiAddPaymentAccountResponse)item).paymentAccount;
            case 4:
                return ((ApiAddPaymentAccountResponse)item).paymentAccount;
            case 0:
                return ((ClientAddAppFeedbackResponse)item).success;
            case 1:
                // Kind 1 ignores item and returns a FlowUtils.just result built from m50.k.a on
                // every call.
                return FlowUtils.just(m50.k.a);
            case 27:
                return ((OpenPagePresenter)item).cancel3dsPending;
            case 10:
                // Kind 10 wraps the incoming pair in a PaymentErrorEvent tagged
                // ChannelEvent.SWITCH_CHANNEL.
                return new PaymentErrorEvent(ChannelEvent.SWITCH_CHANNEL, (PairedList)item);
            // Any kind without its own case, such as 11 to 16 or 18, reads
            // AccountEditPresenter.loaded exactly as kind 21 does.
            default:
                return Optional.ofNullable(((AccountEditPresenter)item).loaded);
        }
    }
    @Override
    public final Object get() {
        // On API 34 a failed hardware copy means gainmap decoding needs the workaround.
        boolean different = false;
        // The probe runs only on SDK level 34; on every other level get returns false without
        // allocating anything.
        if (Build.VERSION.SDK_INT == 34) {
            // A 1x1 ALPHA_8 bitmap keeps the probe as small as possible; a null result from copy
            // to Config.HARDWARE is what sets different to true.
            final Bitmap smallBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            final Bitmap bitmap = smallBitmap.copy(Bitmap.Config.HARDWARE, false);
            // The source is recycled straight after copying because only the outcome of the copy
            // is needed.
            smallBitmap.recycle();
            if (bitmap == null) {
                different = true;
            }
            // Level 2 is Log.VERBOSE, so the result is logged only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + different);
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        // The boolean is autoboxed because get returns Object.
        return different;
    }
    @Override
    public final boolean test(final Object item) {
        // Both branches are identical, so for every kind the item must be a Throwable and the
        // result is true only when ErrorCodes.codeOf yields 3 or 4.
        switch (this.kind) {
            case 14:
                final int classify = ErrorCodes.codeOf((Throwable)item);
                return classify == 4 || classify == 3;
            default:
                final int classify2 = ErrorCodes.codeOf((Throwable)item);
                return classify2 == 4 || classify2 == 3;
        }
    }
}
