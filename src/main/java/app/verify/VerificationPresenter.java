/*
 * Drives the code-verification screen. createHandler builds a VerificationState with its six
 * binders, and createPipeline wires clicks and code edits on that state into a Flow. handleMessage
 * turns each incoming CodeVerificationViewEvent into binder updates or a dialog. Events about the
 * resend button's timing go on to dispatchEvent, which swaps the active Step through switchStep;
 * each step reads the handler, clock and router held here. Every access casts handler to
 * VerificationState, so it must be the object createHandler returned.
 */
package app.verify;

import com.google.android.gms.internal.measurement.e4_2;

import viewbinding.Action;
import app.analytics2.Step;
import app.api.Conflict;
import app.binding4.AbstractBinder;
import app.binding4.CodeEditBinder;
import app.binding4.FunctionBinder;
import app.binding4.ModeBinder;
import app.binding4.ProgressBinder;
import app.binding4.TitleBinder;
import app.comm.MappingFunction;
import app.context.AppContext;
import app.core4.ListMerger;
import app.core4.ServerClock;
import pairs.PairedList;
import country.CountryLookupResult;
import app.dialog4.DialogRequestHost;
import app.dialog4.ValueExtractor;
import app.dispatch8.EmailRequest;
import app.driver.state.ActionValueSupplier;
import app.alerts.ErrorFormat;
import event.Event;
import app.events.PasswordMergeEvent;
import flow.Flow;
import app.holder.IdHolder;
import images.ImageLoader;
import callbacks.PresenterCallback;
import app.format.MaskFormatter;
import app.model3.ContactType;
import app.payment.card.ProjectionFunction;
import spans.AccentColor;
import spans.AccentColorMarkup;
import app.phone.FormatElement;
import app.phone.PhoneFormat;
import app.phone.Spacer;
import app.presenter2.EventFactory;
import app.profile.NamedValue;
import app.dialogs.DialogBuilder;
import app.request.MappedRequestBuilder;
import routing.Router;
import strings.SessionInfo;
import app.actions.ActionItem;
import app.ui.base2.BaseController;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;

import contact.CardFormData;
import contact.CardFormResult;
import contact.CodeError;
import contact.CodeVerificationEvent;
import contact.CodeVerificationViewEvent;
import contact.ItemCount;
import contact.MessageInfo;
import contact.CodeInfo;

import dranonor.DateFormats;

public final class VerificationPresenter
        extends BaseController
{
    /**
     * Router that DelayStep posts its timer to and removes the tick from. It is assigned by
     * attach.
     */
    public Router handler4;
    /**
     * Server clock whose now() DelayStep subtracts from its target time. It is assigned by attach.
     */
    public ServerClock clock;
    /**
     * Starts as a step that does nothing, so the first switchStep or dispatchEvent (both call
     * methods on it without a null check) has a step to exit or revert.
     */
    public Step currentStep = new Step(28) { };
    
    public VerificationPresenter(d50.t_2 mainThread, AppContext appContext, ImageLoader imageLoader)
    {
        super(mainThread, appContext, imageLoader);
    }

    /**
     * Takes the code controller's server clock and router (its createHost hands itself over). The
     * base controller's constructor calls createHost before the code controller's own fields are
     * set, so both are read where it reads them: its processor's clock and router.
     */
    public final void attach(app.account.VerificationCodeController controller)
    {
        clock = controller.processor.clock;
        handler4 = controller.processor.getRouter();
    }
    
    @Override
    public final Flow createPipeline()
    {
        EmailRequest builder = new EmailRequest(
        this,
        new ProjectionFunction(16));
        VerificationState state = (VerificationState) handler;
        builder.onClick(state.menuBinder, PasswordMergeEvent.EXIT);
        builder.onClick(state.simpleBinder, PasswordMergeEvent.NO_CODE);
        CodeEditBinder phoneSection = state.phoneSection;
        PresenterCallback callback = new PresenterCallback(this, 14);
        builder.onChange(phoneSection, PasswordMergeEvent.CODE_CHANGED, callback);
        builder.add(state.dialogs.results);
        return builder.build();
    }
    
    @Override
    public final AbstractBinder createHandler()
    {
        VerificationState state = new VerificationState(this);
        state.phoneLabel = new TitleBinder(state, new MappingFunction(12));
        state.codeInput = new ModeBinder(state, new MappingFunction(13));
        state.hintLabel = new TitleBinder(state, new MappingFunction(14));
        state.formattedPhone = new FunctionBinder(state, new MappingFunction(15), new ValueExtractor(1));
        state.phoneSection = new CodeEditBinder(state, new MappingFunction(16));
        state.errorLabel = new TitleBinder(state, new MappingFunction(17));
        return state;
    }
    
    @Override
    public final void handleMessage(Event event)
    {
        CodeVerificationViewEvent message = (CodeVerificationViewEvent) event;
        // Dialog flags shared by the exit and resend confirmations in cases 11 and 12.
        Integer flags = 513;
        AppContext appContext = context;
        SessionInfo strings = appContext.strings();
        Enum type = message.type;
        Object payload = message.payload;
        int ordinal = ((CodeVerificationEvent) type).ordinal();
        ContactType email = ContactType.EMAIL;
        ContactType phone = ContactType.PHONE;
        ButtonStyle primary = ButtonStyle.PRIMARY;
        // Stays null when no branch below picks a message, and the dialog then gets a null text.
        String text = null;
        AbstractBinder binder = handler;
        // the event type's ordinal selects the reaction
        switch(ordinal)
        {
            // Payload true disables the code field and, through dispatchEvent, shows the
            // code-requested text on the button. False re-enables the field, sets its reset flag
            // and reverts the step.
            case 0:
            {
                boolean enabled = (Boolean) payload;
                VerificationState state = (VerificationState) binder;
                state.phoneSection.setEnabled(!enabled);
                if(!enabled)
                {
                    state.phoneSection.resetValue.set(Boolean.TRUE);
                }
                dispatchEvent(message);
                return;
            }
            // Phone-verification dialog with title, message and icon, whose single positive button
            // carries ActionValueSupplier 16.
            case 1:
            {
                DialogRequestHost host = ((VerificationState) binder).dialogs;
                ActionValueSupplier action = new ActionValueSupplier(16);
                String buttonText = strings.phoneVerificationButton();
                DialogBuilder request = new DialogBuilder(5);
                request.setPositive(action, buttonText);
                request.title = strings.phoneVerificationTitle();
                request.message = strings.phoneVerificationMessage();
                request.icon = navigator.get("IC_PHONE_VERIFICATION");
                host.showRequest(request.build());
                return;
            }
            // Button-timing events only change the active step: dispatchEvent maps 2 to a
            // DelayStep, 3 to an EnableStep and 8 to a ToggleStep.
            case 2:
            case 3:
            case 8:
                dispatchEvent(message);
                return;
            // Sets the code field up for input.length digits. The title goes to cursorValue and
            // the length to codeValue. A digits pattern built from the pieces around the length
            // goes to readOnlyValue. Any earlier error is then cleared.
            case 5:
            {
                CodeInfo input = (CodeInfo) payload;
                VerificationState state = (VerificationState) binder;
                CodeEditBinder section = state.phoneSection;
                String title = input.title;
                int length = input.length;
                section.cursorValue.set(title);
                section.readOnlyValue.set(app.text.MaskFormatter.concat("^[0-9]{0,", length, "}$"));
                section.codeValue.set(length);
                applyInput(null);
                return;
            }
            case 6:
                // Error ordinal 2 picks the expired-code message and any other ordinal the
                // invalid-code message. applyInput shows it and pins the field.
                applyInput(((CodeError) payload).ordinal() != 2 ? appContext.strings().invalidCodeMessage() : appContext.strings().expiredCodeMessage());
                return;
            // Lays out how the code arrives, by channel ordinal. 0 shows the SMS title with the
            // formatted number, 1 a flash-call hint and a masked phone, and 2 the other-channel
            // title with info.countryCode. Any other ordinal breaks out and leaves the screen
            // unchanged.
            case 7:
            {
                MessageInfo info = (MessageInfo) payload;
                CountryLookupResult phoneResult = info.phone;
                int codeLength = info.codeLength;
                int channel = MaskFormatter.ordinal(info.contactChannel);
                Action success = Action.SUCCESS;
                int index = 0;
                if(channel != 0)
                {
                    if(channel != 1)
                    {
                        if(channel != 2)
                        {
                            break;
                        }
                        String channelName = info.countryCode;
                        VerificationState state = (VerificationState) binder;
                        TitleBinder phoneLabel = state.phoneLabel;
                        FunctionBinder formattedPhone = state.formattedPhone;
                        TitleBinder hintLabel = state.hintLabel;
                        ModeBinder codeInput = state.codeInput;
                        phoneLabel.setValue(strings.otherChannelTitle());
                        codeInput.setValue(channelName);
                        codeInput.setMode(success);
                        codeInput.setVisible(true);
                        hintLabel.setValue(null);
                        hintLabel.setVisible(false);
                        formattedPhone.setVisible(false);
                        formattedPhone.setValue(null);
                        return;
                    }
                    // Flash-call layout: the code input is hidden, the hint shows the code length
                    // with its plural category, and formattedPhone shows a phone mask whose last
                    // codeLength digits are styled apart.
                    VerificationState state = (VerificationState) binder;
                    TitleBinder phoneLabel = state.phoneLabel;
                    FunctionBinder formattedPhone = state.formattedPhone;
                    TitleBinder hintLabel = state.hintLabel;
                    ModeBinder codeInput = state.codeInput;
                    phoneLabel.setValue(strings.flashCallTitle());
                    codeInput.setValue(null);
                    codeInput.setVisible(false);
                    // The hint must be built before the loop below, which counts codeLength down
                    // to zero.
                    hintLabel.setValue(strings.flashCallHint(String.valueOf(codeLength), appContext.plurals().pluralCategory(codeLength)));
                    hintLabel.setVisible(true);
                    PairedList parts;
                    // A zero or negative length keeps the whole mask as head, with an empty tail.
                    if(codeLength <= 0)
                    {
                        parts = new PairedList("+XXX XX XXXXXXX", "");
                    } else
                    {
                        int position;
                        // walk back from the end of the mask until the last codeLength digits are covered
                        for(position = 14; codeLength > 0 && position > 0; position--)
                        {
                            if("+XXX XX XXXXXXX".charAt(position) == 'X')
                            {
                                codeLength--;
                            }
                        }
                        // position ends one before the first covered digit. For codeLength 4,
                        // indices 14, 13, 12 and 11 are X, so position stops at 10 and split is
                        // 11: head "+XXX XX XXX", tail "XXXX". For 8 the walk skips the space at 7
                        // and takes index 6, giving head "+XXX X". A length of 12 or more reaches
                        // position 0 and leaves head "+".
                        int split = position + 1;
                        String head = "+XXX XX XXXXXXX".substring(0, split);
                        String tail = "+XXX XX XXXXXXX".substring(split);
                        parts = new PairedList(head, tail);
                    }
                    formattedPhone.setVisible(true);
                    PhoneFormat headFormat = PhoneFormat.parse((String) parts.first);
                    PhoneFormat tailFormat = PhoneFormat.parse((String) parts.second);
                    FormatElement[] headElements = headFormat.elements;
                    int headLength = headElements.length;
                    FormatElement[] tailElements = tailFormat.elements;
                    // Head elements come first, then tail elements at offset headLength.
                    FormatElement[] elements = new FormatElement[tailElements.length + headLength];
                    for(int i = 0; i < headLength; i++)
                    {
                        elements[i] = headElements[i].copy();
                    }
                    for(; index < tailElements.length; index++)
                    {
                        elements[headLength + index] = tailElements[index].copy();
                    }
                    PhoneFormat combined = new PhoneFormat(elements);
                    // The spacer and the negative accent markup both go on the element at index 1
                    // of the joined array, after combined was created from that array.
                    elements[1].styles.add(Spacer.INSTANCE);
                    AccentColor accentStyle = AccentColor.ACCENT_NEGATIVE;
                    AccentColorMarkup accent = new AccentColorMarkup(accentStyle);
                    elements[1].styles.add(accent);
                    formattedPhone.setValue(combined);
                    return;
                }
                // Channel 0 (SMS) shows the SMS title and puts phoneResult's number, formatted,
                // into the code input in SUCCESS mode. The hint and the masked phone are hidden.
                VerificationState state = (VerificationState) binder;
                TitleBinder phoneLabel = state.phoneLabel;
                FunctionBinder formattedPhone = state.formattedPhone;
                TitleBinder hintLabel = state.hintLabel;
                ModeBinder codeInput = state.codeInput;
                phoneLabel.setValue(strings.smsCodeTitle());
                codeInput.setValue(ListMerger.formatNumber(phoneResult.number()));
                codeInput.setMode(success);
                codeInput.setVisible(true);
                hintLabel.setValue(null);
                hintLabel.setVisible(false);
                formattedPhone.setVisible(false);
                formattedPhone.setValue(null);
                return;
            }
            // Limit dialog: the retry timestamp is formatted as a time. The title follows the
            // contact type: email, phone, or none. The message follows the channel ordinal (0 SMS,
            // 1 flash call, 2 other), each embedding that time; any other ordinal leaves text
            // null.
            case 9:
            {
                ItemCount count = (ItemCount) payload;
                DateFormats formats = appContext.dateFormats();
                long retryTime = count.timestamp;
                String formattedTime = formats.time.format(Long.valueOf(retryTime));
                ProgressBinder host = ((VerificationState) binder).dialogs;
                EventFactory factory = new EventFactory(8);
                String okText = strings.okText();
                ButtonSpec spec = new ButtonSpec(okText, primary);
                ActionItem item = new ActionItem(factory, spec);
                ContactType contactType = count.item;
                String title;
                if(contactType != null)
                {
                    if(contactType == email)
                    {
                        title = strings.emailLimitTitle();
                    } else if(contactType == phone)
                    {
                        title = strings.phoneLimitTitle();
                    } else
                    {
                        title = null;
                    }
                } else
                {
                    title = null;
                }
                int channel = MaskFormatter.ordinal(count.count);
                if(channel != 0)
                {
                    if(channel != 1)
                    {
                        if(channel == 2)
                        {
                            text = strings.otherChannelLimitMessage(formattedTime);
                        }
                    } else
                    {
                        text = strings.flashCallLimitMessage(formattedTime);
                    }
                } else
                {
                    text = strings.smsLimitMessage(formattedTime);
                }
                ErrorFormat.show(title, text, item, host);
                return;
            }
            // Shows the unavailable message with no title and an OK button.
            case 10:
            {
                ProgressBinder host = ((VerificationState) binder).dialogs;
                EventFactory factory = new EventFactory(8);
                String okText = strings.okText();
                ButtonSpec spec = new ButtonSpec(okText, primary);
                ActionItem item = new ActionItem(factory, spec);
                ErrorFormat.show(
                null,
                strings.unavailableMessage(),
                item, host);
                return;
            }
            // Exit confirmation: OK is mapped through MappingFunction 18 and cancel uses
            // ActionValueSupplier 18. Case 12 repeats this for resend with 19.
            case 11:
            {
                DialogRequestHost host = ((VerificationState) binder).dialogs;
                MappingFunction mapping = new MappingFunction(18);
                String okText = strings.okText();
                MappedRequestBuilder request = new MappedRequestBuilder(okText, mapping);
                request.title = strings.exitConfirmMessage();
                request.flags = flags;
                request.setNegative(new ActionValueSupplier(18), strings.cancelText());
                host.showRequest(request.build());
                return;
            }
            case 12:
            {
                DialogRequestHost host = ((VerificationState) binder).dialogs;
                MappingFunction mapping = new MappingFunction(19);
                String okText = strings.okText();
                MappedRequestBuilder request = new MappedRequestBuilder(okText, mapping);
                request.title = strings.resendConfirmMessage();
                request.flags = flags;
                request.setNegative(new ActionValueSupplier(19), strings.cancelText());
                host.showRequest(request.build());
                return;
            }
            // Retry dialog: the title follows the contact type and stays null for a null value or
            // any other type. The positive and negative buttons use ActionValueSupplier 20 and 21.
            case 13:
            {
                NamedValue value = (NamedValue) payload;
                DialogRequestHost host = ((VerificationState) binder).dialogs;
                DialogBuilder request = new DialogBuilder(5);
                if(value != null)
                {
                    ContactType contactType = value.value;
                    if(email == contactType)
                    {
                        text = strings.emailErrorTitle();
                    } else if(phone == contactType)
                    {
                        text = strings.phoneErrorTitle();
                    }
                }
                request.title = text;
                request.message = strings.retryMessage();
                request.setPositive(new ActionValueSupplier(20), strings.retryText());
                request.setNegative(new ActionValueSupplier(21), strings.cancelText());
                host.showRequest(request.build());
                return;
            }
            // The title is chosen by contact type as in case 13. Here OK uses ActionValueSupplier
            // 17 rather than EventFactory 8. The message is built from the conflict's profileType
            // and companyName.
            case 14:
            {
                CardFormData data = (CardFormData) payload;
                ProgressBinder host = ((VerificationState) binder).dialogs;
                ActionValueSupplier action = new ActionValueSupplier(17);
                String okText = strings.okText();
                ButtonSpec spec = new ButtonSpec(okText, primary);
                ActionItem item = new ActionItem(action, spec);
                NamedValue value = data.cardData;
                if(value != null)
                {
                    ContactType contactType = value.value;
                    if(email == contactType)
                    {
                        text = strings.emailErrorTitle();
                    } else if(phone == contactType)
                    {
                        text = strings.phoneErrorTitle();
                    }
                }
                Conflict limits = data.cardType;
                ErrorFormat.show(text, strings.attemptsMessage(limits.profileType, limits.companyName), item, host);
                return;
            }
            // Error dialog with a fixed error title. The message is chosen by the result state's
            // ordinal; ordinal 0 and any ordinal above 6 leave it null.
            case 15:
            {
                CardFormResult result = (CardFormResult) payload;
                ProgressBinder host = ((VerificationState) binder).dialogs;
                EventFactory factory = new EventFactory(8);
                String okText = strings.okText();
                ButtonSpec spec = new ButtonSpec(okText, primary);
                ActionItem item = new ActionItem(factory, spec);
                String title = strings.errorTitle();
                NamedValue card = result.card;
                switch(result.state.ordinal())
                {
                    case 1:
                        text = strings.tooManyAttemptsMessage();
                        break;
                    case 2:
                    case 4:
                        text = strings.genericFailureMessage();
                        break;
                    // 3 and 6 pick the invalid message for email or phone, and 5 picks the taken
                    // message. A null card or any other contact type leaves text null.
                    case 3:
                    case 6:
                    {
                        if(card == null)
                        {
                            break;
                        }
                        ContactType contactType = card.value;
                        if(email == contactType)
                        {
                            text = strings.emailInvalidMessage();
                            break;
                        }
                        if(phone == contactType)
                        {
                            text = strings.phoneInvalidMessage();
                        }
                        break;
                    }
                    case 5:
                    {
                        if(card == null)
                        {
                            break;
                        }
                        ContactType contactType = card.value;
                        if(email == contactType)
                        {
                            text = strings.emailTakenMessage();
                            break;
                        }
                        if(phone == contactType)
                        {
                            text = strings.phoneTakenMessage();
                        }
                        break;
                    }
                    default:
                        break;
                }
                ErrorFormat.show(title, text, item, host);
                return;
            }
            // Title and message both come from e4_2, called with the holder, the strings and a
            // resolved session; resolveSession runs once for each.
            case 16:
            {
                IdHolder holder = (IdHolder) payload;
                ProgressBinder host = ((VerificationState) binder).dialogs;
                EventFactory factory = new EventFactory(8);
                String okText = strings.okText();
                ButtonSpec spec = new ButtonSpec(okText, primary);
                ActionItem item = new ActionItem(factory, spec);
                ErrorFormat.show(
                e4_2.p(holder, strings, resolveSession()),
                e4_2.n(holder, strings, resolveSession()),
                item,
                host);
                return;
            }
            // Ordinal 4 and any ordinal above 16 land here and do nothing.
            default:
                break;
        }
    }

    /**
     * Shows text in the error label. It sets pinnedValue on the code field only when text has a
     * non-blank character: null, "" and "  " give false, while " x " gives true.
     */
    public final void applyInput(String text)
    {
        VerificationState state = (VerificationState) handler;
        state.errorLabel.setValue(text);
        CodeEditBinder section = state.phoneSection;
        boolean hasText = text != null && text.trim().length() > 0;
        section.pinnedValue.set(hasText);
    }
    
    /**
     * Exits the active step before entering next, so a DelayStep's pending timer is cancelled
     * before the next step sets the button. currentStep is replaced before enter runs, so next is
     * already current while it enters.
     */
    public final void switchStep(Step next)
    {
        this.currentStep.exit();
        this.currentStep = next;
        next.enter();
    }
    
    /**
     * For ordinals 0 and 8 the payload must be a non-null Boolean. For 2 it must be a Long target
     * time on the server clock.
     */
    public final void dispatchEvent(CodeVerificationViewEvent event)
    {
        Enum type = event.type;
        Object payload = event.payload;
        int ordinal = ((CodeVerificationEvent) type).ordinal();
        switch(ordinal)
        {
            // true pushes a ToggleStep that keeps the current step as next, and false reverts to
            // it. For example, with a DelayStep active, true then false cancels the timer and
            // shows the code-requested text. The DelayStep is then entered again and waits only
            // for the time left.
            case 0:
                if((Boolean) payload)
                {
                    switchStep(new ToggleStep(this, currentStep, 0));
                    return;
                }
                currentStep.revert();
                return;
            // Same pairing as ordinal 0, but branch 1 enables the button instead.
            case 8:
                if((Boolean) payload)
                {
                    switchStep(new ToggleStep(this, currentStep, 1));
                    return;
                }
                currentStep.revert();
                return;
            case 2:
                switchStep(new DelayStep(this, (Long) payload));
                return;
            case 3:
                switchStep(new EnableStep(this));
                return;
            default:
                return;
        }
    }
}
