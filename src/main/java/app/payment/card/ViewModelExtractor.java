/*
 * Single-argument function whose source number selects what it extracts. Cases 0 to 16 take a
 * CardFormView, cast it to AddCreditCardActivity and return the value of one of its Lazy view
 * fields. Cases 19 and above do the same for an OrderDetailView cast to DriverOnTheWayActivity.
 * Case 17 parses expiry text into a ResultHolder, and case 18 only casts to Boolean. Because each
 * view is read through Lazy.getValue, the first extraction initializes that view, and later calls
 * return the same instance.
 */
package app.payment.card;

import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import app.toolbar.ListItemsView;

import app.driver.state.OrderDetailView;
import app.driver.ui4.DriverOnTheWayAddressView;
import app.driver.ui4.AvatarImageView;
import app.driver.ui4.DriverOnTheWayPickupTimeLinkedView;
import app.driver.ui4.MessageViewProxy;
import app.driver.ui4.OnTheWayCancelButton;
import app.driver.ui4.PassengerInfoContainerView;
import app.events.ResultHolder;
import app.ui.widgets.AvatarView;
import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.TextFieldView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;

import kotlin.Lazy;

import app.logging.Logger2;

import java.util.function.Function;

import app.ui.views.ModelEntry;

import common.TimeConstants;
import pairs.PairedList;

public final class ViewModelExtractor implements Function {
    public final int source;

    public ViewModelExtractor(int i) {
        this.source = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Each case first casts obj, so an argument that does not fit the case's expected type
        // throws ClassCastException.
        switch (this.source) {
            case 0:
                // The Lazy value is cast to the case's widget type; several cases return
                // TextFieldView, while others return TextValueView, ModelEntry, TextViewPresenter,
                // AvatarView or BaseViewPresenter.
                return (TextValueView) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).headerView).getValue();
            case 1:
                return (TextFieldView) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).cardNumberField).getValue();
            case 2:
                return (TextFieldView) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).scanCardButton).getValue();
            case 3:
                return (TextFieldView) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).saveButton).getValue();
            case 4:
                return (TextFieldView) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).expiryField).getValue();
            case 5:
                return (TextFieldView) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).cancelButton).getValue();
            case 6:
                return (ModelEntry) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).cardTypeEntry).getValue();
            case 7:
                return (TextFieldView) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).cvvField).getValue();
            case 8:
                return (TextViewPresenter) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).termsText).getValue();
            case 9:
                return (AvatarView) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).cardBrandIcon).getValue();
            case 10:
                return (TextFieldView) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).holderNameField).getValue();
            case 11:
                return (TextFieldView) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).addressField).getValue();
            case 12:
                return (TextFieldView) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).cityField).getValue();
            case 13:
                return (TextValueView) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).footerView).getValue();
            case 14:
                return (AvatarView) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).issuerIcon).getValue();
            case 15:
                return (TextFieldView) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).zipField).getValue();
            case 16:
                return (BaseViewPresenter) ((Lazy) ((AddCreditCardActivity) ((CardFormView) obj)).progressView).getValue();
            case 17:
                // Case 17 always returns a ResultHolder carrying the original text, with the
                // parsed date or null.
                String str = (String) obj;
                Logger2 log = CardFormatter.LOG;
                PairedList expiryDate = null;
                // Null input skips parsing, so the holder contains null text and a null date.
                if (str != null) {
                    // splits the text at "/" into month and two-digit year
                    String[] split = str.split("/");
                    try {
                        // Only the first two parts are read, so extra parts such as in "08/27/99"
                        // are ignored. Text without "/" yields a month but no year, and therefore
                        // no date.
                        Integer month = split.length > 0 ? Integer.valueOf(Integer.parseInt(split[0])) : null;
                        Integer shortYear = split.length > 1 ? Integer.valueOf(Integer.parseInt(split[1])) : null;
                        // The year is the parsed value plus 2000. For example, "08/27" gives month
                        // 8 and year 2027. Months are taken as parsed, with no range check.
                        Integer year = shortYear != null ? Integer.valueOf(shortYear.intValue() + 2000) : null;
                        if (month != null && year != null) {
                            int defaultCapacity = TimeConstants.FLAG;
                            // A date is built only when both month and year were parsed.
                            expiryDate = new PairedList(month, year);
                        }
                    } catch (NumberFormatException e) {
                        // unparsable parts leave the date unset
                    }
                }
                return new ResultHolder(str, expiryDate);
            case 18:
                // Case 18 returns the argument unchanged after casting it to Boolean.
                return (Boolean) obj;
            case 19:
                // Driver cases read the Lazy fields of DriverOnTheWayActivity in the same way as
                // the card form cases.
                return (BaseViewPresenter) ((Lazy) ((DriverOnTheWayActivity) ((OrderDetailView) obj)).pickupAddressLabel).getValue();
            case 20:
                return (ListItemsView) ((Lazy) ((DriverOnTheWayActivity) ((OrderDetailView) obj)).closeButton).getValue();
            case 21:
                return (DriverOnTheWayAddressView) ((Lazy) ((DriverOnTheWayActivity) ((OrderDetailView) obj)).destinationLabel).getValue();
            case 22:
                return (DriverOnTheWayPickupTimeLinkedView) ((Lazy) ((DriverOnTheWayActivity) ((OrderDetailView) obj)).menuButton).getValue();
            case 23:
                return (OnTheWayCancelButton) ((Lazy) ((DriverOnTheWayActivity) ((OrderDetailView) obj)).surchargeLabel).getValue();
            case 24:
                return (TextValueView) ((Lazy) ((DriverOnTheWayActivity) ((OrderDetailView) obj)).taxLabel).getValue();
            case 25:
                return (PassengerInfoContainerView) ((Lazy) ((DriverOnTheWayActivity) ((OrderDetailView) obj)).confirmButton).getValue();
            case 26:
                return (TextViewPresenter) ((Lazy) ((DriverOnTheWayActivity) ((OrderDetailView) obj)).retryButton).getValue();
            case 27:
                return (AvatarImageView) ((Lazy) ((DriverOnTheWayActivity) ((OrderDetailView) obj)).reportButton).getValue();
            case 28:
                return (TextValueView) ((Lazy) ((DriverOnTheWayActivity) ((OrderDetailView) obj)).ratingBar).getValue();
            // Covers source 29 and any value above 28.
            default:
                return (MessageViewProxy) ((Lazy) ((DriverOnTheWayActivity) ((OrderDetailView) obj)).signatureView).getValue();
        }
    }
}
