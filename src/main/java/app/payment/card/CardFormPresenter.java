/*
 * Drives a card payment form. createHandler builds the CreditCardViewModel and its binders.
 * createPipeline turns the view's clicks, focus changes and edits into CardPaymentEvent values
 * through one EmailRequest, and handleMessage writes incoming CardViewEvent payloads back onto the
 * same binders. createPipeline casts the handler and reads its binders' subjects, so it expects
 * the handler built by createHandler to be in place. bindCard is shared by two message cases, and
 * bindBillingAddress is used when a full form state arrives.
 */
package app.payment.card;

import app.presenter2.EventFactory;

import app.context.AppContext;

import app.ui.base2.BaseController;

import app.binding4.AbstractBinder;
import app.binding4.BoundValue;
import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.ProgressBinder;
import app.binding4.SimpleBinder;
import app.binding4.IntegerBinder;
import app.binding4.TitleBinder;

import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;

import app.callbacks.ActionCallback;

import app.binding.ConsumerDispatcher;

import contact.CardEvent;
import contact.CardFormState;
import contact.CardViewEvent;
import contact.PostalCodeState;
import contact.TextState;
import contact.UserFields;

import controller.ControllerConfig;
import event.Event;

import app.actions.ActionItem;

import app.dialog4.DialogRequestHost;

import subjects.Dispatcher;

import app.alerts.ErrorFormat;

import app.events.CardPaymentEvent;

import flow.Flow;

import app.util.FlowUtils;

import app.dispatch4.IdentityPredicate;

import app.actions2.ActionDispatcher;

import app.connection.OptionalEnumMapper;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.dialogs.DialogBuilder;

import operators.MappedFlow;

import app.driver.core.CountryCode;
import app.driver.core.MultiFunction;

import app.dispatch8.EmailRequest;

import strings.SessionInfo;
import app.logging.ServiceSupplier;

import payment3.ValidationError;

import driver.binding.ViewSelector;

public final class CardFormPresenter extends BaseController {
    public int stateVersion;

    @Override
    public final Flow createPipeline() {
        // Every click, focus, text and chain binding below is registered on this request, and
        // build at the end turns them into the returned Flow.
        EmailRequest request = new EmailRequest(this, new ProjectionFunction(0));
        // Expects handler to hold the view model from createHandler; any other binder type fails
        // this cast with ClassCastException.
        CreditCardViewModel viewModel = (CreditCardViewModel) handler;
        request.bindClick(viewModel.menuBinder, CardPaymentEvent.EXIT);
        request.bindClick(viewModel.simpleBinder, CardPaymentEvent.SKIP);

        // The card number chain reads expiryField's subject and runs FieldUpdateListener(4), then
        // MultiFunction(20), then FieldUpdateListener(0), before forwarding as
        // CARD_NUMBER_CHANGED.
        Dispatcher cardNumberChanges = viewModel.expiryField.stateSubject;
        FieldUpdateListener cardNumberMapper = new FieldUpdateListener(this, 4);
        // These two identity callbacks are reused by every four-argument MappedFlow below, four
        // stages in all across the card number, expiry and CVV chains.
        Consumer mapper = IdentityPredicate.emptyConsumer;
        Action predicate = IdentityPredicate.emptyAction;
        Flow cardNumberFlow = FlowUtils.create(new MappedFlow(cardNumberChanges, cardNumberMapper, mapper, predicate));
        MultiFunction cardNumberFunction = new MultiFunction(20);
        Flow cardNumberMapped = FlowUtils.create(new MappedFlow(cardNumberFlow, cardNumberFunction, 3));
        FieldUpdateListener cardNumberFormatter = new FieldUpdateListener(this, 0);
        Flow cardNumberFormatted = FlowUtils.create(new MappedFlow(cardNumberMapped, cardNumberFormatter, mapper, predicate));
        OptionalEnumMapper cardNumberForwarder = new OptionalEnumMapper(request, CardPaymentEvent.CARD_NUMBER_CHANGED, 3);
        request.add(FlowUtils.create(new MappedFlow(cardNumberFormatted, cardNumberForwarder, 3)));
        // The binder whose edits feed the chain above also reports its focus changes, while
        // titleField is only a click target that sends SCAN_CARD.
        request.bindFocus(viewModel.expiryField, CardPaymentEvent.CARD_NUMBER_FOCUS_CHANGED);
        request.bindClick(viewModel.titleField, CardPaymentEvent.SCAN_CARD);

        // The expiry chain reads numberField's subject and has one listener stage fewer than the
        // card number chain: nothing follows MultiFunction(21) before forwarding.
        Dispatcher expireDateChanges = viewModel.numberField.stateSubject;
        FieldUpdateListener expireDateMapper = new FieldUpdateListener(this, 1);
        Flow expireDateFlow = FlowUtils.create(new MappedFlow(expireDateChanges, expireDateMapper, mapper, predicate));
        MultiFunction expireDateFunction = new MultiFunction(21);
        Flow expireDateMapped = FlowUtils.create(new MappedFlow(expireDateFlow, expireDateFunction, 3));
        OptionalEnumMapper expireDateForwarder = new OptionalEnumMapper(request, CardPaymentEvent.CARD_EXPIRE_DATE_CHANGED, 3);
        request.add(FlowUtils.create(new MappedFlow(expireDateMapped, expireDateForwarder, 3)));
        request.bindFocus(viewModel.numberField, CardPaymentEvent.CARD_EXPIRE_DATE_FOCUS_CHANGED);

        // The CVV chain has two FieldUpdateListener stages, indices 2 then 3, and no MultiFunction
        // stage.
        Dispatcher cvvChanges = viewModel.codeField.stateSubject;
        FieldUpdateListener cvvFilter = new FieldUpdateListener(this, 2);
        // Unlike the card number and expiry pipelines, the CVV pipeline maps with MappedFlow first
        // and with Transform second.
        Flow cvvFlow = FlowUtils.create(new MappedFlow(cvvChanges, cvvFilter, 3));
        FieldUpdateListener cvvMapper = new FieldUpdateListener(this, 3);
        Flow cvvMapped = FlowUtils.create(new MappedFlow(cvvFlow, cvvMapper, mapper, predicate));
        OptionalEnumMapper cvvForwarder = new OptionalEnumMapper(request, CardPaymentEvent.CARD_CVV_CHANGED, 3);
        request.add(FlowUtils.create(new MappedFlow(cvvMapped, cvvForwarder, 3)));
        request.bindFocus(viewModel.codeField, CardPaymentEvent.CARD_CVV_FOCUS_CHANGED);

        // Each text field below pairs bindText with bindFocus on the same binder, and
        // FieldClearTask indices 0 to 7 are each used once, in binding order.
        request.bindText(viewModel.nameField, CardPaymentEvent.NAME_CHANGED, new FieldClearTask(this, 0));
        request.bindFocus(viewModel.nameField, CardPaymentEvent.NAME_FOCUS_CHANGED);
        request.bindText(viewModel.cityField, CardPaymentEvent.POSTAL_CODE_CHANGED, new FieldClearTask(this, 1));
        request.bindFocus(viewModel.cityField, CardPaymentEvent.POSTAL_CODE_FOCUS_CHANGED);
        request.bindText(viewModel.zipField, CardPaymentEvent.EMAIL_CHANGED, new FieldClearTask(this, 2));
        request.bindFocus(viewModel.zipField, CardPaymentEvent.EMAIL_FOCUS_CHANGED);
        request.bindText(viewModel.stateField, CardPaymentEvent.DNI_CHANGED, new FieldClearTask(this, 3));
        request.bindFocus(viewModel.stateField, CardPaymentEvent.DNI_FOCUS_CHANGED);
        // statusField is a click target here, and bindBillingAddress writes either the country
        // name or the placeholder into it.
        request.bindClick(viewModel.statusField, CardPaymentEvent.CHANGE_COUNTRY);
        request.bindText(viewModel.cardholderNameField, CardPaymentEvent.CITY_CHANGED, new FieldClearTask(this, 4));
        request.bindFocus(viewModel.cardholderNameField, CardPaymentEvent.CITY_FOCUS_CHANGED);
        request.bindText(viewModel.cardNumberField, CardPaymentEvent.STREET_ADDRESS_1_CHANGED, new FieldClearTask(this, 5));
        request.bindFocus(viewModel.cardNumberField, CardPaymentEvent.STREET_ADDRESS_1_FOCUS_CHANGED);
        request.bindText(viewModel.expiryDateField, CardPaymentEvent.PAYER_NAME_CHANGED, new FieldClearTask(this, 6));
        request.bindFocus(viewModel.expiryDateField, CardPaymentEvent.PAYER_NAME_FOCUS_CHANGED);
        // cvvField only takes clicks here; case 13 of handleMessage fills it with the country
        // name.
        request.bindClick(viewModel.cvvField, CardPaymentEvent.SELECT_REGION);
        request.bindText(viewModel.saveCardToggle, CardPaymentEvent.NATIONAL_NUMBER_CHANGED, new FieldClearTask(this, 7));
        // This national number field takes its focus events straight from its dispatcher instead
        // of through bindFocus, and it adds a ViewModelExtractor.
        request.bindDispatcher(viewModel.saveCardToggle.dataSubject, CardPaymentEvent.NATIONAL_NUMBER_FOCUSED, new ViewModelExtractor(18));
        // Case 8 of handleMessage toggles the enabled value of this same ADD_CARD binder.
        request.bindClick(viewModel.errorMessageField, CardPaymentEvent.ADD_CARD);
        // The dialogs opened in handleMessage cases 11, 12 and 15 use this same host, whose
        // results are added to the flow here.
        request.add(viewModel.dialogs.results);
        return request.build();
    }

    @Override
    public final AbstractBinder createHandler() {
        CreditCardViewModel viewModel = new CreditCardViewModel(this);
        viewModel.amountField = new TitleBinder(viewModel, new ViewSelector(26));
        viewModel.expiryField = viewModel.createBinding(new ViewSelector(28));
        viewModel.titleField = new SimpleBinder(viewModel, new ViewModelExtractor(0));
        viewModel.nameField = viewModel.createBinding(new ViewModelExtractor(1));
        viewModel.numberField = viewModel.createBinding(new ViewModelExtractor(2));
        viewModel.codeField = viewModel.createBinding(new ViewModelExtractor(3));
        viewModel.zipField = viewModel.createBinding(new ViewModelExtractor(4));
        viewModel.cityField = viewModel.createBinding(new ViewModelExtractor(5));
        // Extractor indices are not assigned in order here (7, then 8, then 6); indices 0 to 16
        // are each used once in this method, and createPipeline uses 18.
        viewModel.stateField = viewModel.createBinding(new ViewModelExtractor(7));
        viewModel.routeField = new TitleBinder(viewModel, new ViewModelExtractor(8));
        viewModel.statusField = new SimpleBinder(viewModel, new ViewModelExtractor(6));
        viewModel.billingAddressField = new ButtonBinder(viewModel, new ViewModelExtractor(9));
        viewModel.cardholderNameField = viewModel.createBinding(new ViewModelExtractor(10));
        viewModel.cardNumberField = viewModel.createBinding(new ViewModelExtractor(11));
        viewModel.expiryDateField = viewModel.createBinding(new ViewModelExtractor(12));
        viewModel.cvvField = new SimpleBinder(viewModel, new ViewModelExtractor(13));
        viewModel.postalCodeField = new ButtonBinder(viewModel, new ViewModelExtractor(14));
        viewModel.saveCardToggle = viewModel.createBinding(new ViewModelExtractor(15));
        viewModel.paymentMethodList = new ControlBinder(viewModel, new ViewModelExtractor(16));
        viewModel.countrySelector = viewModel.createHidden(new ViewSelector(27));
        viewModel.errorMessageField = new SimpleBinder(viewModel, new ViewSelector(29));
        ConsumerDispatcher dispatcher = new ConsumerDispatcher(viewModel, 7);
        // progressState starts as FALSE; handleMessage case 16 sets it to TRUE, and nothing in
        // this class sets it back.
        viewModel.progressState = new BoundValue(viewModel, Boolean.FALSE, dispatcher);
        return viewModel;
    }

    @Override
    public final void handleMessage(Event event) {
        CardViewEvent pair = (CardViewEvent) event;
        AppContext context = this.context;
        SessionInfo info = context.session();
        Enum type = pair.type;
        Object message = pair.payload;
        int ordinal = ((CardEvent) type).ordinal();
        // Button style shared by the single-button dialogs of cases 12 and 15.
        ButtonStyle style = ButtonStyle.PRIMARY;
        AbstractBinder view = handler;
        switch (ordinal) {
            case 0: {
                // A Boolean payload sets the visibility of the view model's controlBinder; null is
                // passed through as is.
                ControlBinder header = ((CreditCardViewModel) view).controlBinder;
                Boolean visible = (Boolean) message;
                header.visibleValue.update(visible);
                return;
            }
            case 1:
                // True installs an ActionCallback built from the session on controlChannel; false
                // clears whatever is pending on it.
                if ((Boolean) message) {
                    ((CreditCardViewModel) view).controlChannel.setHashedValue(new ActionCallback(info, 1));
                    return;
                }
                ((CreditCardViewModel) view).controlChannel.clearPending();
                return;
            case 2: {
                TextState textState = (TextState) message;
                // An enabled state emits ServiceSupplier(this, 14) with true and 3000L. Otherwise
                // a non-null text emits its own supplier with false and 5000L, and a disabled
                // state with null text emits nothing.
                if (textState.enabled) {
                    ((CreditCardViewModel) view).eventChannel.emitValue(new ServiceSupplier(this, 14), true, 3000L);
                    return;
                }
                if (textState.text != null) {
                    ((CreditCardViewModel) view).eventChannel.emitValue(new ServiceSupplier(textState, 15), false, 5000L);
                }
                break;
            }
            case 3:
                // Maps each ValidationError ordinal to one binder. 0 to 4 and 15 set a specific
                // invalid-value text, and 5 to 14 and 16 show the shared required-field error. The
                // texts for 3 and 15 come from the session and the rest from state(). For example,
                // ordinal 6 marks numberField, the binder whose edits createPipeline sends as
                // CARD_EXPIRE_DATE_CHANGED.
                switch (((ValidationError) message).ordinal()) {
                    case 0:
                        ((CreditCardViewModel) view).expiryField.setMessage(state().invalidCardNumber());
                        return;
                    case 1:
                        ((CreditCardViewModel) view).numberField.setMessage(state().invalidExpireDate());
                        return;
                    case 2:
                        ((CreditCardViewModel) view).codeField.setMessage(state().invalidCvv());
                        return;
                    case 3:
                        ((CreditCardViewModel) view).zipField.setMessage(context.session().invalidEmail());
                        return;
                    case 4:
                        ((CreditCardViewModel) view).cityField.setMessage(state().invalidPostalCode());
                        return;
                    case 5:
                        ErrorFormat.showRequiredError(context, ((CreditCardViewModel) view).expiryField);
                        return;
                    case 6:
                        ErrorFormat.showRequiredError(context, ((CreditCardViewModel) view).numberField);
                        return;
                    case 7:
                        ErrorFormat.showRequiredError(context, ((CreditCardViewModel) view).codeField);
                        return;
                    case 8:
                        ErrorFormat.showRequiredError(context, ((CreditCardViewModel) view).cityField);
                        return;
                    case 9:
                        ErrorFormat.showRequiredError(context, ((CreditCardViewModel) view).nameField);
                        return;
                    case 10:
                        ErrorFormat.showRequiredError(context, ((CreditCardViewModel) view).zipField);
                        return;
                    case 11:
                        ErrorFormat.showRequiredError(context, ((CreditCardViewModel) view).stateField);
                        return;
                    case 12:
                        ErrorFormat.showRequiredError(context, ((CreditCardViewModel) view).cardholderNameField);
                        return;
                    case 13:
                        ErrorFormat.showRequiredError(context, ((CreditCardViewModel) view).cardNumberField);
                        return;
                    case 14:
                        ErrorFormat.showRequiredError(context, ((CreditCardViewModel) view).expiryDateField);
                        return;
                    case 15:
                        ((CreditCardViewModel) view).saveCardToggle.setMessage(context.session().invalidNationalNumber());
                        return;
                    case 16:
                        ErrorFormat.showRequiredError(context, ((CreditCardViewModel) view).saveCardToggle);
                        return;
                    default:
                        return;
                }
            case 4: {
                Boolean visible = (Boolean) message;
                ((CreditCardViewModel) view).simpleBinder.visibleValue.update(visible);
                return;
            }
            case 5:
                // Refills only the three card values; case 7 does the same and then sets the rest
                // of the form.
                bindCard((UserFields) message);
                return;
            case 6: {
                // cityField is the binder createPipeline reports as POSTAL_CODE_CHANGED; its
                // visibility, label and text all come from this one payload.
                PostalCodeState postalCodeState = (PostalCodeState) message;
                IntegerBinder postalCode = ((CreditCardViewModel) view).cityField;
                postalCode.setVisible(postalCodeState.visible);
                postalCode.setLabel(postalCodeState.label);
                postalCode.setText(postalCodeState.text);
                return;
            }
            case 7: {
                // Applies a complete form state. bindCard runs first, then each field gets its own
                // text and visibility from formState. titleField follows the card number
                // visibility.
                CardFormState formState = (CardFormState) message;
                UserFields fields = formState.card;
                boolean streetAddressVisible = formState.streetAddressVisible;
                boolean cityVisible = formState.cityVisible;
                bindCard(fields);
                CreditCardViewModel viewModel = (CreditCardViewModel) view;
                ControlBinder cardNumber = viewModel.expiryField;
                IntegerBinder payerName = viewModel.expiryDateField;
                IntegerBinder streetAddress = viewModel.cardNumberField;
                IntegerBinder city = viewModel.cardholderNameField;
                IntegerBinder dni = viewModel.stateField;
                IntegerBinder email = viewModel.zipField;
                IntegerBinder name = viewModel.nameField;
                boolean cardNumberVisible = formState.cardNumberVisible;
                cardNumber.setVisible(cardNumberVisible);
                viewModel.titleField.setVisible(cardNumberVisible);
                viewModel.numberField.setVisible(formState.expireDateVisible);
                viewModel.codeField.setVisible(formState.cvvVisible);
                name.setText(formState.nameText);
                name.setVisible(formState.nameVisible);
                email.setText(formState.emailText);
                email.setVisible(formState.emailVisible);
                dni.setText(formState.dniText);
                dni.setVisible(formState.dniVisible);
                ControlBinder address = viewModel.routeField;
                boolean countryVisible = formState.countryVisible;
                // The address block is shown when any of its parts is visible
                address.setVisible(countryVisible || cityVisible || streetAddressVisible);
                // Sets statusField and billingAddressField from the country, or from the
                // placeholder when the country is null; statusField's visibility is set separately
                // on the next line.
                bindBillingAddress(formState.country);
                viewModel.statusField.setVisible(countryVisible);
                city.setText(formState.cityText);
                city.setVisible(cityVisible);
                streetAddress.setText(formState.streetAddressText);
                streetAddress.setVisible(streetAddressVisible);
                payerName.setText(formState.payerNameText);
                payerName.setVisible(formState.payerNameVisible);
                viewModel.saveCardToggle.setText(formState.nationalNumberText);
                viewModel.paymentMethodList.setVisible(formState.paymentMethodsVisible);
                return;
            }
            case 8: {
                // Enables or disables the ADD_CARD button from a Boolean payload.
                ControlBinder addCard = ((CreditCardViewModel) view).errorMessageField;
                Boolean expanded = (Boolean) message;
                addCard.enabled.update(expanded);
                return;
            }
            case 9: {
                // Unboxed here, so the payload must be non-null; the same eleven binders are
                // switched in both directions.
                boolean loading = (Boolean) message;
                CreditCardViewModel viewModel = (CreditCardViewModel) view;
                ControlBinder cardNumber = viewModel.expiryField;
                // Inputs are disabled while loading
                boolean enabled = !loading;
                cardNumber.setEnabled(enabled);
                viewModel.numberField.setEnabled(enabled);
                viewModel.codeField.setEnabled(enabled);
                viewModel.cityField.setEnabled(enabled);
                viewModel.nameField.setEnabled(enabled);
                viewModel.zipField.setEnabled(enabled);
                viewModel.stateField.setEnabled(enabled);
                viewModel.statusField.setEnabled(enabled);
                viewModel.cardholderNameField.setEnabled(enabled);
                viewModel.cardNumberField.setEnabled(enabled);
                viewModel.expiryDateField.setEnabled(enabled);
                return;
            }
            case 10:
                // ActionDispatcher(12) runs only when a current state is present; otherwise the
                // case has no effect.
                currentState().ifPresent(new ActionDispatcher(12));
                return;
            case 11: {
                // Builds a two-button confirmation dialog. All texts come from the session except
                // the positive label, which comes from state(). The buttons are tied to
                // EventFactory(19) and EventFactory(8).
                DialogRequestHost host = ((CreditCardViewModel) view).dialogs;
                DialogBuilder dialog = new DialogBuilder(5);
                dialog.title = info.exitDialogTitle();
                dialog.message = info.exitDialogMessage();
                dialog.setPositive(new EventFactory(19), state().confirmExitText());
                dialog.setNegative(new EventFactory(8), info.cancelText());
                host.show(dialog.build());
                return;
            }
            case 12: {
                // Shows a single-button dialog with the session's warning title, message and OK
                // label. Case 15 repeats these steps with the notice texts and EventFactory(21).
                ProgressBinder host = ((CreditCardViewModel) view).dialogs;
                EventFactory action = new EventFactory(20);
                String okText = context.session().okText();
                ActionItem actionItem = new ActionItem(action, new ButtonSpec(okText, style));
                ErrorFormat.showDialog(context.session().warningTitle(), context.session().warningMessage(), actionItem, host);
                return;
            }
            case 13: {
                // A null CountryCode clears both postalCodeField and cvvField. Otherwise the code
                // goes to postalCodeField and the name to cvvField, the same split
                // bindBillingAddress makes for billingAddressField and statusField.
                CountryCode countryCode = (CountryCode) message;
                CreditCardViewModel viewModel = (CreditCardViewModel) view;
                viewModel.postalCodeField.setValue(countryCode != null ? countryCode.code : null);
                viewModel.cvvField.setValue(countryCode != null ? countryCode.getName() : null);
                return;
            }
            case 14:
                ((CreditCardViewModel) view).saveCardToggle.setText((String) message);
                return;
            case 15: {
                ProgressBinder host = ((CreditCardViewModel) view).dialogs;
                EventFactory action = new EventFactory(21);
                String okText = info.okText();
                ActionItem actionItem = new ActionItem(action, new ButtonSpec(okText, style));
                ErrorFormat.showDialog(context.session().noticeTitle(), context.session().noticeMessage(), actionItem, host);
                return;
            }
            case 16:
                ((CreditCardViewModel) view).progressState.update(Boolean.TRUE);
                return;
            default:
                break;
        }
    }

    /**
     * Keeps statusField and billingAddressField in step with the country. A non-null country shows
     * its name and code and makes billingAddressField visible. A null one shows the session's
     * country placeholder, clears the code and hides billingAddressField.
     */
    public final void bindBillingAddress(CountryCode countryCode) {
        AbstractBinder view = handler;
        if (countryCode != null) {
            CreditCardViewModel viewModel = (CreditCardViewModel) view;
            viewModel.statusField.setValue(countryCode.getName());
            viewModel.billingAddressField.setValue(countryCode.code);
            viewModel.billingAddressField.setVisible(true);
            return;
        }
        CreditCardViewModel viewModel = (CreditCardViewModel) view;
        viewModel.statusField.setValue(context.session().countryPlaceholder());
        viewModel.billingAddressField.setValue((String) null);
        viewModel.billingAddressField.setVisible(false);
    }

    /**
     * Writes three UserFields values: name goes through formatCardNumber into expiryField, surname
     * through formatExpireDate into codeField's neighbour numberField, and email unchanged into
     * codeField. A null fields argument throws NullPointerException, and a null surname stays
     * null.
     */
    public final void bindCard(UserFields fields) {
        CreditCardViewModel viewModel = (CreditCardViewModel) handler;
        viewModel.expiryField.setText(CardFormatter.formatCardNumber(fields.name));
        viewModel.numberField.setText(CardFormatter.formatExpireDate(fields.surname));
        viewModel.codeField.setText(fields.email);
    }

    public CardFormPresenter(ControllerConfig params) {
        super(params);
    }
}
