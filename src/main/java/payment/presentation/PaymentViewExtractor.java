/*
 * Pulls one value out of an object chosen by a numeric selector, mostly by forcing a Kotlin Lazy
 * view field of an activity. Selectors 0 to 6 read PaymentAccountDetailsActivity, 7 to 10
 * DriverSelectChannelsActivity, 12 to 18 DriverSyncTimeActivity and 22 to 28
 * PaymentWithCodeActivity. Selectors 11, 19, 20 and 21 handle a session listener, a map entry and
 * a PaymentConfig. The argument must match the type its selector expects, otherwise the cast
 * throws ClassCastException.
 */
package payment.presentation;

import com.lanviren.taxi.android.presentation.view.flocash.PaymentAccountDetailsActivity;
import com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity;
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity;
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity;

import app.api.DriverProperties;

import kotlin.Lazy;

import java.util.Map;
import java.util.function.Function;

import app.text.MaskFormatter;

import app.gateway.PaymentConfig;
import audio.session.SessionListener;

public final class PaymentViewExtractor implements Function {
    /**
     * Set once at construction; PaymentScreenModel uses selectors 0 to 6.
     */
    public final int selector;
    public PaymentViewExtractor(final int selector) {
        this.selector = selector;
    }
    @Override
    public final Object apply(final Object arg1) {
        // getValue on a Lazy computes the view on first access and returns that same instance
        // afterwards.
        switch (this.selector) {
            case 23:
                return ((Lazy) ((PaymentWithCodeActivity) arg1).linkCodeInstructionsView).getValue();
            case 19: {
                final Map.Entry entry = (Map.Entry) arg1;
                // Key and value are cast to String and passed to MaskFormatter.concat with quote
                // and equals-sign pieces between them; a non-String key or value throws
                // ClassCastException.
                return MaskFormatter.concat("\"", (String) entry.getKey(), "\"=\"", (String) entry.getValue(), "\"");
            }
            case 15:
                return ((Lazy) ((DriverSyncTimeActivity) arg1).localTimeLabel).getValue();
            // Although default sits mid-switch, it still catches only selectors with no case, such
            // as negatives or values above 28, and returns
            // DriverProperties.futureOrdersWhenOffline.
            default:
                return ((DriverProperties) arg1).futureOrdersWhenOffline;
            case 26:
                return ((Lazy) ((PaymentWithCodeActivity) arg1).newCodeButton).getValue();
            case 2:
                return ((Lazy) ((PaymentAccountDetailsActivity) arg1).channelSourceView).getValue();
            case 22:
                return ((Lazy) ((PaymentWithCodeActivity) arg1).linkCodeStateLabel).getValue();
            case 24:
                return ((Lazy) ((PaymentWithCodeActivity) arg1).linkCodeInputView).getValue();
            case 27:
                return ((Lazy) ((PaymentWithCodeActivity) arg1).linkCodeEmbeddedInputView).getValue();
            case 5:
                return ((Lazy) ((PaymentAccountDetailsActivity) arg1).fineView).getValue();
            case 8:
                return ((Lazy) ((DriverSelectChannelsActivity) arg1).subtitleLabel).getValue();
            case 7:
                return ((Lazy) ((DriverSelectChannelsActivity) arg1).titleLabel).getValue();
            case 21:
                // Selectors 20 and 21 both return PaymentConfig.merchant.
                return ((PaymentConfig) arg1).merchant;
            case 6:
                return ((Lazy) ((PaymentAccountDetailsActivity) arg1).topUpView).getValue();
            case 4:
                return ((Lazy) ((PaymentAccountDetailsActivity) arg1).fareView).getValue();
            case 1:
                return ((Lazy) ((PaymentAccountDetailsActivity) arg1).channelStateView).getValue();
            case 18:
                return ((Lazy) ((DriverSyncTimeActivity) arg1).cancelButton).getValue();
            case 17:
                return ((Lazy) ((DriverSyncTimeActivity) arg1).syncButton).getValue();
            case 13:
                return ((Lazy) ((DriverSyncTimeActivity) arg1).headerLabel).getValue();
            case 28:
                return ((Lazy) ((PaymentWithCodeActivity) arg1).linkCodeErrorLabel).getValue();
            case 14:
                return ((Lazy) ((DriverSyncTimeActivity) arg1).bodyLabel).getValue();
            case 16:
                return ((Lazy) ((DriverSyncTimeActivity) arg1).serverTimeLabel).getValue();
            case 10:
                return ((Lazy) ((DriverSelectChannelsActivity) arg1).confirmButton).getValue();
            case 11:
                // Selector 11 casts twice, so the argument must be a SessionListener that is also
                // an app.sheet.BaseModalActivity; the result of getNuController is returned
                // unchanged.
                return ((app.sheet.BaseModalActivity) ((SessionListener) arg1)).getNuController();
            case 0:
                return ((Lazy) ((PaymentAccountDetailsActivity) arg1).accountsView).getValue();
            case 12:
                return ((Lazy) ((DriverSyncTimeActivity) arg1).timeView).getValue();
            case 9:
                return ((Lazy) ((DriverSelectChannelsActivity) arg1).channelsList).getValue();
            case 3:
                return ((Lazy) ((PaymentAccountDetailsActivity) arg1).tripView).getValue();
            case 20:
                return ((PaymentConfig) arg1).merchant;
            case 25:
                return ((Lazy) ((PaymentWithCodeActivity) arg1).linkCodeEmbeddedInputViewButton).getValue();
        }
    }
}
