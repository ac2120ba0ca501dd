/*
 * A single Function class whose stage, fixed at construction, chooses one of thirty small
 * mappings. These include field reads, lazily created views taken from specific activities, and
 * small conversions or fresh objects. Any stage outside 0 to 28 falls through to reading the
 * balance view.
 */
package app.offers;

import app.actions2.Quota;
import app.actions2.Subchannel;
import actions.Snapshot;
import app.api.AutocompleteHint;
import app.api.Driver;
import app.driver.ui2.DriverView;
import kotlin.Lazy;
import app.model3.Identifier;
import app.model3.Money;
import payment3.PaymentMethodId;
import app.pending.CacheKey;
import app.screens2.ContentView;
import app.ui.widgets.AvatarView;
import app.ui.widgets.HtmlTextBinding;
import app.ui.widgets.TextFieldPresenter;
import app.ui.views.TextFieldView;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.ToolbarButtonPresenter;
import chat.compose.RecipientItem;
import notifications.NotificationHandle;
import panels.PanelListener;
import permissions.PermissionListener;
import app.notifications.StatsFeature;

import com.lanviren.taxi.android.presentation.view.ViewImageActivity;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import com.lanviren.taxi.android.presentation.view.flocash.FlocashPaymentActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverSendCreditActivity;

import java.util.Collections;
import java.util.TreeMap;
import java.util.function.Function;

public final class ValueExtractor implements Function {

	public final int stage;

	public ValueExtractor(int processStage) {
		this.stage = processStage;
	}

	@Override
	public final Object apply(Object targetEntry) {
		// Each case casts its argument to the type that case expects; passing any other type
		// throws ClassCastException.
		switch (stage) {

			case 0:
				return ((JobItem) targetEntry).booking;

			case 1:
				return ((OrderItem) targetEntry).orderType;

			case 2:
				// The double cast goes through the listener interface to the activity; getValue
				// creates the view on first access.
				return (TextViewPresenter) ((Lazy) ((FlocashPaymentActivity) (PanelListener) targetEntry).paymentLazy).getValue();

			case 3:
				return (HtmlTextBinding) ((Lazy) ((FlocashPaymentActivity) (PanelListener) targetEntry).accountLazy).getValue();

			case 4:
				return (ToolbarButtonPresenter) ((Lazy) ((ViewImageActivity) (PermissionListener) targetEntry).toolbarButtonLazy).getValue();

			case 5:
				return (AvatarView) ((Lazy) ((ViewImageActivity) (PermissionListener) targetEntry).avatarLazy).getValue();

			case 6:
				return ((common.Restriction) targetEntry).getDescription();

			case 7:
				return ((common.Restriction) targetEntry).isPermissionDeclared();

			case 8:
				return app.mapping.MoneyMapper.toApiMoney((Money) targetEntry);

			case 9:
				return new app.suggest.Suggestion((AutocompleteHint) targetEntry);

			case 10:
				return ((Driver) targetEntry).rating;

			case 11: {
				// orderId is read from the notification's meta data. A missing key gives null
				// instead of an Identifier.
				String orderId = (String) ((NotificationHandle) targetEntry).handler.getMeta().getData().get("orderId");
				return (orderId != null) ? Identifier.of(orderId) : null;
			}

			case 12:
				return ((app.offers2.OfferKey) targetEntry).value;

			case 13:
				return ((java.util.Map.Entry) targetEntry).toString();

			case 14:
				return ((Snapshot) targetEntry).stats.total.get();

			case 15:
				// The channel count is widened to a long.
				return (long) ((Snapshot) targetEntry).stats.channels.size();

			case 16:
				return ((Snapshot) targetEntry).stats;

			case 17:
				// Stages 16 and 17 return the same stats object.
				return ((Snapshot) targetEntry).stats;

			case 18: {
				Subchannel metricsTracker = (Subchannel) targetEntry;
				// The input is ignored; each call returns a new Quota with enabled set to false.
				Quota info = new Quota();
				info.enabled = false;
				return info;
			}

			case 19: {
				CacheKey key = (CacheKey) targetEntry;
				// The key is ignored. Each call returns a new, empty TreeMap in reverse natural
				// order, so it iterates from the largest key down.
				return new TreeMap(Collections.reverseOrder());
			}

			case 20:
				return ((holders.ValueHolder) targetEntry).value;

			case 21:
				return (app.ui.views.ValueView) ((Lazy) ((WebBrowserActivity) (ContentView) targetEntry).contentLazy).getValue();

			case 22: {
				PaymentMethodId methodId = (PaymentMethodId) targetEntry;
				// The last argument is true only when the method's mode equals 2.
				return new RecipientItem(
						methodId.identity,
						methodId.label,
						methodId.resolveId(2),
						methodId.mode == 2
				);
			}

			case 23:
				return (TextViewPresenter) ((Lazy) ((DriverSendCreditActivity) (DriverView) targetEntry).titleView2).getValue();

			case 24:
				return (TextViewPresenter) ((Lazy) ((DriverSendCreditActivity) (DriverView) targetEntry).amountView).getValue();

			case 25:
				return (TextViewPresenter) ((Lazy) ((DriverSendCreditActivity) (DriverView) targetEntry).recipientView).getValue();

			case 26:
				return (TextViewPresenter) ((Lazy) ((DriverSendCreditActivity) (DriverView) targetEntry).commentView).getValue();

			case 27:
				return (TextFieldPresenter) ((Lazy) ((DriverSendCreditActivity) (DriverView) targetEntry).submitButton).getValue();

			case 28:
				return (TextFieldView) ((Lazy) ((DriverSendCreditActivity) (DriverView) targetEntry).feeView).getValue();

			default:
				return (TextViewPresenter) ((Lazy) ((DriverSendCreditActivity) (DriverView) targetEntry).balanceView).getValue();
		}
	}

	/**
	 * The StatsFeature is never read; this constructor always selects stage 11, the notification
	 * orderId lookup.
	 */
	public ValueExtractor(StatsFeature handler) {
		this.stage = 11;
	}
}
