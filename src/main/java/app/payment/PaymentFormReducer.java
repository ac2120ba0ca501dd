/*
 * Drives a payment summary screen by turning each incoming wallet event into updates on the views
 * of a SupportController. handleMessage picks a branch by the ordinal of the event kind and casts
 * the payload to the type that branch expects. Three flags persist between events and change how
 * later events are handled: hasCustomNote, extendedMode and saveCardEnabled. createHandler builds
 * the controller and binds each view, and every branch casts the handler back to
 * SupportController. createPipeline merges the controller's clicks, toggle, menu relay and dialog
 * results into one outgoing flow.
 */
package app.payment;

import flow.Flow;

import format.TariffFormatter;

import app.api.LocationMode;
import app.api.OrderStage;
import app.api.PaymentMethod4;
import app.api.VehicleType2;
import app.base.BaseScreen;
import app.binding4.AbstractBinder;
import app.binding4.ButtonBinder;
import app.binding4.ListSectionBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.dispatch8.EmailRequest;
import app.driver.event.PaymentDetailsAction;
import app.driver.state.ActionValueSupplier;
import app.driver.ui3.ViewFieldGetter;
import app.model3.Money;
import app.presenter2.EventFactory;
import app.pricing.PriceResult;
import strings.SessionInfo;
import app.ui.events.CostAction;
import app.ui.events.CountEntry;
import app.ui.events.ImageRequest;
import app.ui.events.OfferDetails;
import app.ui.events.OrderSummaryEvent;
import app.ui.events.PaymentMethodType;
import app.ui.events.WalletEventMessage;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import app.util.FlowUtils;

import app.actions.ActionItem;

import app.dialogs.DialogBuilder;
import dialogs.DialogState;

import app.context.AppContext;

import app.format.MaskFormatter;


import app.driver.core.EmptyImageSource;

import app.payment.card.ProjectionFunction;

import app.alerts.ErrorFormat;

import controller.ControllerConfig;
import event.Event;

import operators.MappedFlow;

import java.util.ArrayList;
import java.util.Collection;

import pairs.PairedList;

public final class PaymentFormReducer extends BaseScreen {

	/**
	 * Set by ordinal-15 events and copied into controller.visible, which also decides whether
	 * menuBinder is shown.
	 */
	public boolean extendedMode;
	/**
	 * True while the last ordinal-4 event had a non-null payload; while set, total price events
	 * leave the total button text alone and both update methods keep their views hidden.
	 */
	public boolean hasCustomNote;
	/**
	 * Kept from ordinal-11 events so that leaving extended mode can restore simpleBinder
	 * visibility to the last known value.
	 */
	public boolean saveCardEnabled;

	public PaymentFormReducer (final ControllerConfig config) {
		super(config);
	}

	/**
	 * Ordinals with no branch fall to the empty default and are ignored. Branches that unbox a
	 * Boolean payload need it to be non-null, or the unboxing throws NullPointerException.
	 */
	@Override
	public final void handleMessage(final Event event) {
		final AppContext context = this.context;
		final AbstractBinder binder = this.handler;
		final WalletEventMessage e = (WalletEventMessage) event;
		// Event kinds are matched by their enum position
		switch (((OrderSummaryEvent) e.kind).ordinal()) {
			// Title text comes from the CostAction ordinal: 0 to 2 read from the component strings
			// and 3 reads from the session. A null action, or any other ordinal, dispatches null.
			case 0 -> {
				final CostAction costAction = (CostAction) e.payload;
				final SupportController controller = (SupportController) binder;
				String text = null;
				if (costAction != null) {
					switch (costAction.ordinal()) {
						case 0 -> text = getComponent().paidAmountTitle();
						case 1 -> text = getComponent().startPaymentTitle();
						case 2 -> text = getComponent().terminatePaymentTitle();
						case 3 -> text = context.session().finalizePaymentTitle();
					}
				}
				controller.titleBinder.dispatch(text);
			}
			// A non-null payload puts the note text on the total button and hides both the details
			// toggle and the details list. A null payload only clears the flag and does not show
			// those views again.
			case 4 -> {
				hasCustomNote = e.payload != null;
				if (hasCustomNote) {
					final SupportController controller = (SupportController) binder;
					controller.totalAmountButton.dispatch((String) e.payload);
					updateDetailsEnabled(false);
					updateTotalsEnabled(false);
				}
			}
			// Entering extended mode hides the simple controls, the labels and the icon, shows the
			// menu and checks the toggle. updateTotalsEnabled(true) then shows the list unless a
			// custom note is set. Leaving extended mode does not show the hidden labels again;
			// they come back only through their own events.
			case 15 -> {
				extendedMode = (Boolean) e.payload;
				if (extendedMode) {
					final SupportController controller = (SupportController) binder;
					controller.simpleBinder.setVisible(false);
					controller.menuBinder.setVisible(true);
					controller.paymentStageLabel.setVisible(false);
					controller.paymentStatusLabel.setVisible(false);
					controller.confirmTotalButton.setVisible(false);
					controller.extraAmountButton.setVisible(false);
					controller.paymentMethodLabel.setVisible(false);
					controller.paymentMethodIcon.setVisible(false);
					updateDetailsEnabled(false);
					controller.extendedDetailsToggle.setChecked(true);
					updateTotalsEnabled(true);
				} else {
					final SupportController controller = (SupportController) binder;
					controller.menuBinder.setVisible(false);
					controller.simpleBinder.setVisible(saveCardEnabled);
					updateDetailsEnabled(true);
				}
				// After either branch, the menu is shown or hidden again to match extendedMode,
				// but only when controller.value is non-null.
				final SupportController controller = (SupportController) binder;
				controller.visible = extendedMode;
				if ((PaymentListener) controller.value != null) {
					controller.menuBinder.setVisible(extendedMode);
				}
			}
			// Disabling hides both the toggle and the list. Enabling shows only the toggle and
			// leaves the list as it was. The confirm button text follows the same flag.
			case 12 -> {
				final boolean enabled = (Boolean) e.payload;
				updateDetailsEnabled(enabled);
				if (!enabled) {
					updateTotalsEnabled(false);
				}
				final SupportController controller = (SupportController) binder;
				controller.totalAmountButton.enabled.setValue((Boolean) e.payload);
				controller.aliasLabel.enabled.setValue((Boolean) e.payload);
				controller.confirmTotalButton.dispatch(enabled ? getComponent().confirmEnabledText() : getComponent().confirmDisabledText());
			}
			// The result of ordinalOf picks the text: 1 gives the fixed single-extra text and 2
			// formats entry.value into the session text. Any other result dispatches null.
			case 7 -> {
				final CountEntry entry = (CountEntry) e.payload;
				final SupportController controller = (SupportController) binder;
				String text = null;
				switch (MaskFormatter.ordinalOf(entry.count)) {
					case 1 -> text = getComponent().singleExtraText();
					case 2 -> {
						final String value = context.moneyFormatter().format(entry.value);
						text = context.session().extraAmountText(value);
					}
				}
				controller.extraAmountButton.dispatch(text);
			}
			case 8 -> {
				final SupportController controller = (SupportController) binder;
				controller.extraAmountButton.enabled.setValue((Boolean) e.payload);
			}
			case 10 -> {
				final SupportController controller = (SupportController) binder;
				controller.confirmTotalButton.enabled.setValue((Boolean) e.payload);
			}
			// Chooses between the shown and hidden alias texts based on the flag.
			case 2 -> {
				final SupportController controller = (SupportController) binder;
				controller.aliasLabel.dispatch((Boolean) e.payload ? getComponent().aliasShownText() : getComponent().aliasHiddenText());
			}
			// Enables one group and disables the other. For example, true enables controlBinder
			// and disables the extra, confirm, cash, terminal and simple controls, and false does
			// the reverse.
			case 1 -> {
				final SupportController controller = (SupportController) binder;
				controller.controlBinder.enabled.setValue((Boolean) e.payload);
				controller.extraAmountButton.setEnabled(!((Boolean) e.payload));
				controller.confirmTotalButton.setEnabled(!((Boolean) e.payload));
				controller.cashPaymentButton.setEnabled(!((Boolean) e.payload));
				controller.terminalPaymentButton.setEnabled(!((Boolean) e.payload));
				controller.simpleBinder.setEnabled(!((Boolean) e.payload));
			}
			// Builds the detail rows in a fixed order. Pickup, start, end, route, drop, fixed,
			// vehicle and prepaid appear only when the offer is visible. Notes and extras appear
			// whenever they are non-null, followed by one row per stop. For example, an offer that
			// is not visible, has a notes price and two stops gives three rows.
			case 9 -> {
				final OfferDetails offer = (OfferDetails) e.payload;
				final ArrayList<DualKeyValue> values = new ArrayList<>();

				final SessionInfo session = context.session();
				final SessionInfo strings = getComponent();

				final boolean visible = offer.visible;
				final double distance = offer.distance;
				final Money extraPrice = offer.extras;
				final Money notePrice = offer.notes;
				final Money fixedPrice = offer.customer;
				final Money dropPrice = offer.destination;
				final EmailRequest req = offer.pricing;
				final Long toDate = offer.endTime;
				final Long fromDate = offer.startTime;
				final Money pickupPrice = offer.pickup;
				final PriceResult flatPrice = offer.vehicle;

				if (visible) {
					if (pickupPrice != null)
						values.add(new DualKeyValue(session.pickupPriceLabel(), context.moneyFormatter().format(pickupPrice)));

					if (fromDate != null)
						values.add(new DualKeyValue(session.startTimeLabel(), context.dateFormatter().format(fromDate)));

					if (toDate != null)
						values.add(new DualKeyValue(session.endTimeLabel(), context.timeFormatter(offer.route).format(toDate, false)));

					// The route row is added for every visible offer without a null check, so
					// offer.pricing must be non-null whenever visible is true.
					values.add(new DualKeyValue(strings.routeLabel(), TariffFormatter.describe((LocationMode) req.first, (VehicleType2) req.second, (String) req.third, context.session())));

					if (dropPrice != null)
						values.add(new DualKeyValue(session.dropPriceLabel(), context.moneyFormatter().format(dropPrice)));

					if (fixedPrice != null)
						values.add(new DualKeyValue(strings.fixedPriceLabel(), context.moneyFormatter().format(fixedPrice)));

					// Shows the vehicle row as the formatted count, with the multiplier truncated
					// to int, followed by the formatted amount in parentheses.
					if (flatPrice != null) {
						final String text = context.moneyFormatter().format(flatPrice.amount);
						values.add(new DualKeyValue(session.vehiclePriceLabel(),app.text.MaskFormatter.concat(context.numberFormatter().formatCount((int) flatPrice.multiplier), " (", text, ")")));
					}

					// A prepaid row carries a label and a null value.
					if (offer.prepaid)
						values.add(new DualKeyValue(strings.prepaidLabel(), null));
				}

				if (notePrice != null)
					values.add(new DualKeyValue(strings.notesPriceLabel(), context.moneyFormatter().format(notePrice)));

				if (extraPrice != null)
					values.add(new DualKeyValue(session.extrasPriceLabel(), context.moneyFormatter().format(extraPrice)));

				// The comparison is strictly greater, so a distance of exactly 1.0 is not listed.
				if (visible && distance > 1)
					values.add(new DualKeyValue(strings.distanceLabel(), context.numberFormatter().formatDecimal(distance)));

				// Each stop pairs a PaymentMethod4 with a Money, and the Money goes through the
				// money formatter for the row value.
				for (final PairedList payment : (ArrayList<PairedList>) offer.stops)
					values.add(new DualKeyValue(com.bumptech.glide.d_2.l((PaymentMethod4) payment.first, session), context.moneyFormatter().format((Money) payment.second)));

				((SupportController) binder).detailsList.setItems(values);
			}
			// Text and icon are chosen by two separate switches on the same ordinal. Ordinal 7
			// shares the card text with 0 but has its own icon, while 1 and 4 have different texts
			// but share the credit card icon. A null method hides both the label and the icon.
			case 14 -> {
				final PaymentMethodType selectedMethod = (PaymentMethodType) e.payload;
				String text = null;
				if (selectedMethod != null) {
					text = switch (selectedMethod.ordinal()) {
						case 0, 7 -> getComponent().cardPaymentText();
						case 1 -> getComponent().giftCardPaymentText();
						case 2 -> getComponent().cashPaymentText();
						case 3 -> getComponent().corporatePaymentText();
						case 4 -> getComponent().otherCardPaymentText();
						case 5 -> getComponent().terminalPaymentText();
						case 6 -> getComponent().walletPaymentText();
						default -> null;
					};
				}

				final SupportController controller = (SupportController) binder;
				controller.paymentMethodLabel.dispatch(text);
				controller.paymentMethodLabel.setVisible(text != null);

				EmptyImageSource image = null;
				if (selectedMethod != null) {
					image = switch (selectedMethod.ordinal()) {
						case 0, 1, 4 -> navigator.get("CREDIT_CARD");
						case 2 -> navigator.get("PAYMENT_CASH");
						case 3 -> navigator.get("PAYMENT_CORPORATE");
						case 5 -> navigator.get("PAYMENT_TERMINAL");
						case 6 -> navigator.get("PAYMENT_WALLET");
						case 7 -> navigator.get("APPLE_PAY");
						default -> null;
					};
				}

				controller.paymentMethodIcon.setImage(image);
				controller.paymentMethodIcon.setVisible(image != null);
			}
			// The cash and terminal buttons are shown only if the collection contains that method.
			// A null or empty collection hides both.
			case 16 -> {
				final Collection<PaymentMethod4> methods = (Collection<PaymentMethod4>) e.payload;
				final boolean set = methods != null && !methods.isEmpty();
				final boolean cash = set && methods.contains(PaymentMethod4.CASH);
				final boolean terminal = set && methods.contains(PaymentMethod4.TERMINAL);

				final SupportController controller = (SupportController) binder;
				controller.cashPaymentButton.setVisible(cash);
				controller.terminalPaymentButton.setVisible(terminal);
			}
			case 13 -> {
				final SupportController controller = (SupportController) binder;
				controller.extendedDetailsToggle.setChecked((Boolean) e.payload);
			}
			// Besides updating the visibility now, the flag is stored for when extended mode is
			// left.
			case 11 -> {
				saveCardEnabled = (Boolean) e.payload;
				final SupportController controller = (SupportController) binder;
				controller.simpleBinder.visible.setValue((Boolean) e.payload);
			}
			// Shows an error dialog whose single primary action wraps a new EventFactory, with the
			// session close text as the second label.
			case 20 -> {
				final SupportController controller = (SupportController) binder;
				final EventFactory factory = new EventFactory(8);
				final String actionText = context.session().errorActionText();
				final ActionItem item = new ActionItem(factory, new ButtonSpec(actionText, ButtonStyle.PRIMARY));
				ErrorFormat.show(context.session().errorMessage(), context.session().closeText(), item, controller.dialogs);
			}
			// Builds a dialog with two actions and a cancel dismiss action. Its choices come back
			// through controller.dialogs.results, which createPipeline adds to the output flow.
			case 18 -> {
				final DialogBuilder builder = new DialogBuilder(5);
				builder.title = getComponent().stateDialogTitle();
				builder.addAction(new ActionValueSupplier(6), context.session().stateActionText());
				builder.addAction(new ActionValueSupplier(7), context.session().closeText());
				builder.setDismissAction(new EventFactory(8), context.session().cancelText());
				final DialogState value = builder.build();
				final SupportController controller = (SupportController) binder;
				controller.dialogs.show(value);
			}
			// Same dialog pattern as the previous branch, except that the first action is added as
			// the primary action.
			case 19 -> {
				final DialogBuilder builder = new DialogBuilder(5);
				builder.setDismissAction(new EventFactory(8), context.session().cancelText());
				builder.title = getComponent().summaryDialogTitle();
				builder.addPrimaryAction(new ActionValueSupplier(4), context.session().summaryMainActionText());
				builder.addAction(new ActionValueSupplier(5), getComponent().summaryActionText());
				final DialogState value = builder.build();
				final SupportController controller = (SupportController) binder;
				controller.dialogs.show(value);
			}
			// Skipped while a custom note occupies the total button. A null total shows the
			// missing-total text, a positive amount shows the formatted money, and zero or a
			// negative amount shows an empty string.
			case 3 -> {
				if (!hasCustomNote) {
					final Money totalPrice = (Money) e.payload;
					final SupportController controller = (SupportController) binder;
					String text = null;

					if (totalPrice == null)
						text = getComponent().missingTotalText();
					else if (totalPrice.amount > 0)
						text = context.moneyFormatter().format(totalPrice);
					else
						text = "";

					controller.totalAmountButton.dispatch(text);
				}
			}
			case 6 -> {
				((SupportController) binder).totalAmountButton.selected.setValue((Boolean) e.payload);
			}
			// A null total hides the title label, but titleWithAmount is still dispatched with a
			// null argument.
			case 5 -> {
				final Money totalPrice = (Money) e.payload;
				final SupportController controller = (SupportController) binder;
				controller.titleLabel.setVisible(totalPrice != null);

				final String text = totalPrice != null ? context.moneyFormatter().format(totalPrice) : null;
				controller.titleLabel.dispatch(getComponent().titleWithAmount(text));
			}
			// The stage label is shown only when the target is PAYMENT. The status label also
			// needs a non-null imageSource whose paymentStatus ordinal is 2.
			case 17 -> {
				final ImageRequest request = (ImageRequest) e.payload;
				final boolean visible = request.imageTarget == OrderStage.PAYMENT;

				final SupportController controller = (SupportController) binder;
				controller.paymentStageLabel.setVisible(visible);

				boolean imageVisible = visible;
				if (imageVisible)
					imageVisible = request.imageSource != null && request.imageSource.paymentStatus.ordinal() == 2;
				controller.paymentStatusLabel.setVisible(imageVisible);
			}
			default -> {
			}
		}
	}

	/**
	 * Shows the details list only when enabled is true and no custom note is set.
	 */
	public final void updateTotalsEnabled(final boolean enabled) {
		((SupportController) handler).detailsList.setVisible(enabled && !hasCustomNote);
	}

	/**
	 * Shows the extended details toggle only when enabled is true and no custom note is set.
	 */
	public final void updateDetailsEnabled(final boolean enabled) {
		((SupportController) handler).extendedDetailsToggle.setVisible(enabled && !hasCustomNote);
	}

	/**
	 * Creates the controller and ties each binder field to the view field selected by its
	 * ViewFieldGetter index. The toggle is made through createHidden rather than a constructor.
	 */
	@Override
	public final AbstractBinder createHandler() {
		final SupportController handler = new SupportController(this);
		handler.paymentMethodIcon = new ButtonBinder(handler, new ViewFieldGetter(14));
		handler.paymentMethodLabel = new TitleBinder(handler, new ViewFieldGetter(21));
		handler.aliasLabel = new TitleBinder(handler, new ViewFieldGetter(22));
		handler.extraAmountButton = new SimpleBinder(handler, new ViewFieldGetter(23));
		handler.totalAmountButton = new SimpleBinder(handler, new ViewFieldGetter(24));
		handler.extendedDetailsToggle = handler.createHidden(new ViewFieldGetter(25));
		handler.detailsList = new ListSectionBinder(handler, new ViewFieldGetter(26));
		handler.titleLabel = new TitleBinder(handler, new ViewFieldGetter(15));
		handler.confirmTotalButton = new SimpleBinder(handler, new ViewFieldGetter(16));
		handler.cashPaymentButton = new SimpleBinder(handler, new ViewFieldGetter(17));
		handler.terminalPaymentButton = new SimpleBinder(handler, new ViewFieldGetter(18));
		handler.paymentStatusLabel = new TitleBinder(handler, new ViewFieldGetter(19));
		handler.paymentStageLabel = new TitleBinder(handler, new ViewFieldGetter(20));
		handler.totalLabel = new TitleBinder(handler, new ViewFieldGetter(34));
		handler.changeButton = new SimpleBinder(handler, new ViewFieldGetter(30));
		handler.closeButton = new SimpleBinder(handler, new ViewFieldGetter(31));
		handler.helpButton = new SimpleBinder(handler, new ViewFieldGetter(32));
		handler.menuButton = new SimpleBinder(handler, new ViewFieldGetter(33));
		return handler;
	}

	/**
	 * simpleBinder clicks and the menu relay are each mapped through a NextActionMapper, with
	 * indexes 0 and 1. The buttons and the toggle map to fixed PaymentDetailsAction values, and
	 * dialog results join the same request before build.
	 */
	@Override
	public final Flow createPipeline() {
		final EmailRequest request = new EmailRequest(this, new ProjectionFunction(8));

		final SupportController controller = (SupportController) handler;
		request.add(FlowUtils.wrap(new MappedFlow(controller.simpleBinder.clicks, new NextActionMapper(this, 0), 3)));
		request.add(FlowUtils.wrap(new MappedFlow(controller.menuBinder.relay, new NextActionMapper(this, 1), 3)));

		request.bindClick(controller.totalAmountButton, PaymentDetailsAction.SELECT_TOTAL_AMOUNT);
		request.bindClick(controller.extraAmountButton, PaymentDetailsAction.SELECT_EXTRA_AMOUNT);
		request.bindClick(controller.confirmTotalButton, PaymentDetailsAction.CONFIRM_TOTAL);
		request.bindClick(controller.cashPaymentButton, PaymentDetailsAction.CONFIRM_CASH_PAYMENT);
		request.bindClick(controller.terminalPaymentButton, PaymentDetailsAction.CONFIRM_TERMINAL_PAYMENT);
		request.bindToggle(controller.extendedDetailsToggle, PaymentDetailsAction.SHOW_EXTENDED_DETAILS);
		request.add(controller.dialogs.results);

		return request.build();
	}
}
