/*
 * Presents three screens from one class, chosen by mode: 0 is the personal-details form
 * (RegistrationForm), 1 the phone code search (SearchScreen), and 2 the signup form (SignupForm).
 * createHandler builds the mode's screen and binders, and createPipeline turns that screen's
 * clicks, text changes and selections into events. handleMessage casts each incoming event by mode
 * and writes the result back into the binders. Every constructor passes its mode to the base
 * constructor through PendingKind.pass and reads it back with PendingKind.take. The shared field
 * pendingDocumentType holds a different type in each mode.
 */
package app.registration;

import controller.PendingKind;
import flow.Flow;

import subjects.Dispatcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import observers.ConsumerSubscriber;

import app.core3.ActivityFieldGetter;

import contact.DniFormEvent;
import contact.DniFormViewEvent;
import contact.ErrorDialogData;
import contact.FormValidationError;
import contact.OperationsEvent;
import contact.PhoneCodesContainer;
import contact.SearchEvent;
import contact.SearchViewEvent;
import contact.OperationsViewEvent;

import app.events.PersonalDetailsEvent;
import app.events.PhoneCodeSearchEvent;
import app.events.OperationChoiceEvent;

import operators.MappedFlow;

import app.driver.core.CountryCode;

import app.model3.DocumentType;

import app.format.MaskFormatter;

import app.binding4.AbstractBinder;
import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.ProgressBinder;
import app.binding4.IntegerBinder;
import app.binding4.ListSectionBinder;
import app.binding4.SectionedListBinder;
import app.binding4.SimpleBinder;

import pairs.PairedList;
import app.util.FlowUtils;

import controller.ControllerConfig;
import event.Event;
import errors.ErrorHandler;
import app.callbacks.ActionCallback;
import app.platform.PlatformHandle;
import io.reactivex.rxjava3.disposables.Disposable;
import strings.SessionInfo;
import hf.ValueMapper;
import app.dispatch4.IdentityPredicate;
import app.dispatch4.TaggedDelegate;
import app.dispatch4.ValueCombiner;
import k50.FlatMapSource;
import app.core2.ValueFactory;
import kp.PairMapperFactory;
import app.common.CallbackDispatcher;
import app.handlers.MultiTaskHandler;
import app.ui.mapping.ViewValueExtractor;
import app.alerts.ErrorFormat;
import app.dispatch6.TaggedHandler;
import app.signin.DialogButton;
import search.SearchScreen;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import app.actions.ActionItem;
import app.ui.base2.BaseController;
import app.payment.card.ProjectionFunction;
import app.payment.card.ViewModelExtractor;
import norleria.ArgumentMapper;
import app.dispatch8.EmailRequest;
import app.dispatch8.SelectionFunctions;
import vr.SignupForm;
import vr.SignupHandler;
import vr.SignupMode;
import app.context.AppContext;
import images.ImageLoader;
import app.dialog4.HashedTextPresenter;

public final class RegistrationPresenter extends BaseController {

   // 0: personal details, 1: phone code search, 2: signup
   public final int mode;
   /**
    * Stays false while the base constructor runs and is set only after PendingKind.take, so
    * PendingKind.of can tell that mode is not assigned yet.
    */
   private boolean built;

   /**
    * Holds different things per mode. In mode 0 it is the selected DocumentType, null until
    * setDocumentType first runs. In mode 1 it is the PlatformHandle, and in mode 2 a HashMap from
    * each shown document ButtonBinder to its DialogButton option. Every cast of it elsewhere
    * depends on this per-mode type.
    */
   public Object pendingDocumentType;

   /** The sign-up e-mail check (CallbackDispatcher kind 12). */
   public final signup.EmailChecker emailChecker = new signup.EmailChecker(new signup.AccountRepository());

   public RegistrationPresenter(final ControllerConfig controllerConfig) {
      // the mode has to be known while the base constructor runs
      super(PendingKind.pass(controllerConfig, 0));
      // take reads back the kind stored by pass in the super argument, here 0. built is set only
      // after it, so from this point createPipeline and createHandler rely on the mode field
      // itself.
      this.mode = PendingKind.take();
      built = true;
   }

   @Override
   public Flow createPipeline() {
      // Each case casts view to the screen type that createHandler built for the same mode.
      switch (PendingKind.of(built, mode)) {
         case 0:
            {
               final EmailRequest emailRequest = new EmailRequest(this, new PairMapperFactory(8));
               final RegistrationForm form = (RegistrationForm)handler;
               emailRequest.onClick(form.menuBinder, PersonalDetailsEvent.EXIT);
               emailRequest.onClick(form.regionSelector, PersonalDetailsEvent.SELECT_REGION);
               // ErrorClearer indices 0 to 3 follow the fields here in order (national number,
               // DNI, full name, email), so typing in a field clears that field's own error
               // message.
               emailRequest.onTextChanged(form.nationalNumberField, PersonalDetailsEvent.NATIONAL_NUMBER_CHANGED, new ErrorClearer(this, 0));
               // Focus events come from the binder's dataSubject, not the text-change hook, and
               // all four fields use the same ViewModelExtractor for them.
               emailRequest.onEmit(form.nationalNumberField.dataSubject, PersonalDetailsEvent.NATIONAL_NUMBER_FOCUSED, new ViewModelExtractor(18));
               final Dispatcher selectionChanges = form.documentTypeDropdown.relay;
               final CallbackDispatcher callback = new CallbackDispatcher(this, 28);
               // The dropdown's selection relay is wrapped in a MappedFlow whose three hooks all
               // come from one CallbackDispatcher, and the result is reported as DNI_TYPE_CHANGED.
               final Flow documentTypeChanges = FlowUtils.combine(new MappedFlow(selectionChanges, new ValueCombiner(callback, 2), new ValueMapper(callback, 4), new TaggedDelegate(callback)));
               emailRequest.onEmit(documentTypeChanges, PersonalDetailsEvent.DNI_TYPE_CHANGED, new ActivityFieldGetter(20));
               emailRequest.onTextChanged(form.dniField, PersonalDetailsEvent.DNI_VALUE_CHANGED, new ErrorClearer(this, 1));
               emailRequest.onEmit(form.dniField.dataSubject, PersonalDetailsEvent.DNI_VALUE_FOCUSED, new ViewModelExtractor(18));
               emailRequest.onTextChanged(form.fullNameField, PersonalDetailsEvent.FULL_NAME_CHANGED, new ErrorClearer(this, 2));
               emailRequest.onEmit(form.fullNameField.dataSubject, PersonalDetailsEvent.FULL_NAME_FOCUSED, new ViewModelExtractor(18));
               emailRequest.onTextChanged(form.emailField, PersonalDetailsEvent.EMAIL_CHANGED, new ErrorClearer(this, 3));
               emailRequest.onEmit(form.emailField.dataSubject, PersonalDetailsEvent.EMAIL_FOCUSED, new ViewModelExtractor(18));
               emailRequest.onClick(form.continueButton, PersonalDetailsEvent.CONTINUE);
               // Results from the form's dialogs binder join the same pipeline; that binder is the
               // one handleMessage's ordinal 8 uses to show its dialog.
               emailRequest.merge(form.dialogs.results);
               return emailRequest.build();
            }
         case 1:
            {
               // The search screen feeds only three inputs: the close menu, the search text and
               // the selected phone code from the sectioned list.
               final EmailRequest emailRequest = new EmailRequest(this, new PairMapperFactory(17));
               final SearchScreen searchScreen = (SearchScreen)handler;
               emailRequest.onClick(searchScreen.menuBinder, PhoneCodeSearchEvent.EXIT);
               emailRequest.onTextInput(searchScreen.countBinder, PhoneCodeSearchEvent.SEARCH_TEXT_CHANGED);
               emailRequest.onEmit(searchScreen.sectionsBinder.relay, PhoneCodeSearchEvent.PHONE_CODE_SELECTED, new ViewValueExtractor(19));
               return emailRequest.build();
            }
         default:
            {
               // Only the exit button goes through the per-event helpers. The phone toggle and the
               // two document buttons are merged as finished Flows built from SignupHandler
               // mappings.
               final EmailRequest emailRequest = new EmailRequest(this, new ProjectionFunction(12));
               final SignupForm signupForm = (SignupForm)handler;
               emailRequest.onClick(signupForm.exitButton, OperationChoiceEvent.EXIT);
               final Dispatcher phoneChanges = signupForm.phoneField.relay();
               // SignupHandler kind 0 maps the phone field changes while the other two hooks do
               // nothing, and SelectionFunctions maps the result again before it is merged.
               final Flow phoneFlow = FlowUtils.combine(new MappedFlow(phoneChanges, new SignupHandler(this, 0), IdentityPredicate.emptyConsumer, IdentityPredicate.emptyAction));
               emailRequest.merge(FlowUtils.combine(new MappedFlow(phoneFlow, new SelectionFunctions(19), 3)));
               final Dispatcher primaryClicks = signupForm.primaryDocField.relay();
               // Primary and secondary document clicks use SignupHandler kinds 1 and 2, which
               // keeps the two buttons apart in the merged stream.
               emailRequest.merge(FlowUtils.combine(new MappedFlow(primaryClicks, new SignupHandler(this, 1), 3)));
               final Dispatcher secondaryClicks = signupForm.secondaryDocField.relay();
               emailRequest.merge(FlowUtils.combine(new MappedFlow(secondaryClicks, new SignupHandler(this, 2), 3)));
               return emailRequest.build();
            }
      }
   }

   @Override
   public AbstractBinder createHandler() {
      switch (PendingKind.of(built, mode)) {
         case 0:
            {
               final RegistrationForm form = new RegistrationForm(this);
               form.headerLabel = new SimpleBinder(form, new ActivityFieldGetter(10));
               form.regionSelector = new ButtonBinder(form, new ActivityFieldGetter(11));
               // In this case the country code field is the only binder built with the
               // IntegerBinder constructor, and it passes null as the third argument. The search
               // field below passes a pattern in that slot.
               form.countryCodeField = new IntegerBinder(form, new ActivityFieldGetter(12), null);
               // The national number, DNI, name, and email fields are made through createBinding rather
               // than a plain IntegerBinder constructor.
               form.nationalNumberField = form.createBinding(new ActivityFieldGetter(13));
               form.continueButton = new ButtonBinder(form, new ActivityFieldGetter(14));
               form.footerLabel = new SimpleBinder(form, new ActivityFieldGetter(15));
               form.documentTypeDropdown = new ListSectionBinder(form, new ActivityFieldGetter(16));
               form.dniField = form.createBinding(new ActivityFieldGetter(17));
               form.fullNameField = form.createBinding(new ActivityFieldGetter(18));
               form.emailField = form.createBinding(new ActivityFieldGetter(19));
               return form;
            }
         case 1:
            {
               final SearchScreen searchScreen = new SearchScreen(this);
               // The pattern caps input at 32 characters. It accepts either an optional plus
               // followed by up to three digits, or runs of letters that may be joined by a single
               // space and by the marks . ' ) - ( & under the lookbehind limits. For example "+54"
               // and "Guinea-Bissau" match, while "1234" (four digits) and two spaces in a row do
               // not.
               searchScreen.countBinder = new IntegerBinder(searchScreen, new ViewValueExtractor(17),
                     "^(?=.{0,32}$)(\\+?\\d{0,3}|[\\p{L}]+(((?<![ '(])[ ])?((?<![ \\.'\\-()&])[\\.')])?((?<![\\.'\\-()&])([\\-(&]))?[\\p{L}]*)*)$");
               searchScreen.sectionsBinder = new SectionedListBinder(searchScreen, new ViewValueExtractor(18));
               return searchScreen;
            }
         default:
            {
               final SignupForm signupForm = new SignupForm(this);
               signupForm.exitButton = new ButtonBinder(signupForm, new ArgumentMapper(14));
               signupForm.documentLabel = new SimpleBinder(signupForm, new ArgumentMapper(15));
               signupForm.documentHint = new SimpleBinder(signupForm, new ArgumentMapper(16));
               signupForm.subtitleLabel = new SimpleBinder(signupForm, new ArgumentMapper(17));
               signupForm.modeLabel = new ControlBinder(signupForm, new ArgumentMapper(18));
               signupForm.termsToggle = new ControlBinder(signupForm, new ArgumentMapper(19));
               signupForm.phoneField = signupForm.toggle(new ArgumentMapper(20));
               signupForm.noticeLabel = new SimpleBinder(signupForm, new ArgumentMapper(21));
               signupForm.primaryDocField = new ButtonBinder(signupForm, new ArgumentMapper(22));
               signupForm.secondaryDocField = new ButtonBinder(signupForm, new ArgumentMapper(23));
               return signupForm;
            }
      }
   }

   @Override
   public void handleMessage(final Event payloadEvent) {
      switch (mode) {
         case 0:
            {
               final Event event = (DniFormViewEvent)payloadEvent;
               final Enum type = event.type;
               final Object payload = event.payload;
               final int ordinal = ((DniFormEvent)type).ordinal();
               final AppContext appContext = context;
               switch (ordinal) {
                  case 0:
                     {
                        // A null country code clears both the prefix field and the region label.
                        final CountryCode countryCode = (CountryCode)payload;
                        final RegistrationForm form = (RegistrationForm)handler;
                        form.countryCodeField.setValue(countryCode != null ? countryCode.prefix : null);
                        form.regionSelector.setValue(countryCode != null ? countryCode.getName() : null);
                        break;
                     }
                  // Ordinals 1, 3, 4 and 5 write the payload text back into the matching field.
                  case 1:
                     ((RegistrationForm)handler).nationalNumberField.setText((String)payload);
                     break;
                  case 2:
                     // Goes through setDocumentType so the dropdown is rebuilt only when the type
                     // really changes.
                     setDocumentType((DocumentType)payload);
                     break;
                  case 3:
                     ((RegistrationForm)handler).dniField.setText((String)payload);
                     break;
                  case 4:
                     ((RegistrationForm)handler).fullNameField.setText((String)payload);
                     break;
                  case 5:
                     ((RegistrationForm)handler).emailField.setText((String)payload);
                     break;
                  case 6:
                     {
                        IntegerBinder field;
                        // Ordinals 0, 2 and 5 set a specific message and return at once. Ordinals
                        // 1, 3, 4 and 6 pick a field and fall through to the generic
                        // required-field error below, and any other ordinal does nothing. For
                        // example ordinal 3 selects dniField and shows the required error there.
                        switch (((FormValidationError)payload).ordinal()) {
                           case 0:
                              ((RegistrationForm)handler).nationalNumberField.setMessage(appContext.session().getNationalNumberError());
                              return;
                           case 1:
                              field = ((RegistrationForm)handler).nationalNumberField;
                              break;
                           case 2:
                              ((RegistrationForm)handler).dniField.setMessage(getFlow().getDocumentNumber());
                              return;
                           case 3:
                              field = ((RegistrationForm)handler).dniField;
                              break;
                           case 4:
                              field = ((RegistrationForm)handler).fullNameField;
                              break;
                           case 5:
                              ((RegistrationForm)handler).emailField.setMessage(appContext.session().getEmailError());
                              return;
                           case 6:
                              field = ((RegistrationForm)handler).emailField;
                              break;
                           default:
                              return;
                        }
                        // Reached only by the cases that assigned field, so field is always set
                        // here.
                        ErrorFormat.showRequiredError(appContext, field);
                        break;
                     }
                  case 7:
                     // true sets a hashed value through an ActionCallback built over the session;
                     // false clears whatever is pending on the same control channel.
                     if ((Boolean)payload) {
                        final HashedTextPresenter hashedText = ((RegistrationForm)handler).controlChannel;
                        final SessionInfo sessionInfo = appContext.session();
                        hashedText.setHashedValue(new ActionCallback(sessionInfo, 2));
                        break;
                     }
                     ((RegistrationForm)handler).controlChannel.clearPending();
                     break;
                  case 8:
                     {
                        final ProgressBinder dialog = ((RegistrationForm)handler).dialogs;
                        // The dialog gets a single primary button labelled with the session's
                        // accept text and a title taken from getFlow().
                        final ValueFactory valueFactory = new ValueFactory(6);
                        final String acceptLabel = appContext.session().getAcceptLabel();
                        final ActionItem actionItem = new ActionItem(valueFactory, new ButtonSpec(acceptLabel, ButtonStyle.PRIMARY));
                        ErrorFormat.showDialog(null, getFlow().getDialogTitle(), actionItem, dialog);
                        break;
                     }
                  default:
                     break;
               }
               return;
            }
         case 1:
            {
               final Event event = (SearchViewEvent)payloadEvent;
               // In mode 1 pendingDocumentType holds the handle stored by the search constructor.
               final PlatformHandle platformHandle = (PlatformHandle)pendingDocumentType;
               final Enum type = event.type;
               final Object payload = event.payload;
               final int ordinal = ((SearchEvent)type).ordinal();
               // Ordinal 0 is a search text change and ordinal 1 a phone code selection; any other
               // ordinal is ignored.
               if (ordinal != 0) {
                  if (ordinal == 1) {
                     // A selection is re-sent on the handle's dispatcher as a pair of the whole
                     // code list and the chosen code; the search constructor's combined flow reads
                     // from that dispatcher.
                     final PhoneCodesContainer selection = (PhoneCodesContainer)payload;
                     final List phoneCodes = selection.phoneCodes;
                     final String selectedCode = selection.selectedPhoneCode;
                     ((Dispatcher)platformHandle.dispatcher).onNext(new PairedList(phoneCodes, selectedCode));
                  }
               } else {
                  // A null search text becomes Optional.empty, the same value the constructor's
                  // search stream starts with. Any other text goes through two ViewValueExtractor
                  // mappings before it is pushed.
                  final String searchText = (String)payload;
                  ((Dispatcher)platformHandle.secondaryDispatcher).onNext(Optional.ofNullable(searchText).map(new ViewValueExtractor(22)).map(new ViewValueExtractor(23)));
               }
               return;
            }
         default:
            {
               final Event event = (OperationsViewEvent)payloadEvent;
               final Enum type = event.type;
               final Object payload = event.payload;
               final int ordinal = ((OperationsEvent)type).ordinal();
               final AppContext appContext = context;
               switch (ordinal) {
                  case 0:
                     {
                        final ErrorDialogData dialogData = (ErrorDialogData)payload;
                        final SessionInfo sessionInfo = appContext.session();
                        PairedList texts;
                        // The dialog's own title and subtitle are used unless the code's ordinal
                        // is 1. In that case the session's default texts are used.
                        if (MaskFormatter.ordinal(dialogData.code) != 1) {
                           texts = new PairedList(dialogData.title, dialogData.message);
                        } else {
                           texts = new PairedList(sessionInfo.getDefaultDocumentLabel(), sessionInfo.getDefaultDocumentHint());
                        }
                        final SignupForm signupForm = (SignupForm)handler;
                        final SimpleBinder documentLabel = signupForm.documentLabel;
                        final SimpleBinder documentHint = signupForm.documentHint;
                        // Each text is shown only when non-null, so a missing title or message
                        // hides its label instead of showing an empty one.
                        final Object label = texts.first;
                        documentLabel.setValue((String)label);
                        signupForm.documentLabel.setVisible(label != null);
                        documentHint.setValue((String)texts.second);
                        documentHint.setVisible(texts.second != null);
                        break;
                     }
                  case 1:
                     {
                        final ControlBinder termsToggle = ((SignupForm)handler).termsToggle;
                        final Boolean visible = (Boolean)payload;
                        // The payload sets only the visibility value of the terms toggle.
                        termsToggle.visibleValue.setValue(visible);
                        break;
                     }
                  case 2:
                     {
                        // A null option list leaves the buttons and the previous mapping
                        // untouched.
                        final List options = (List)payload;
                        if (options != null) {
                           // A fresh map replaces the old one, so earlier button-to-option pairs
                           // are dropped before the new labels are applied.
                           pendingDocumentType = new HashMap<>();
                           List buttons;
                           // One option uses only the primary button. Otherwise the list is
                           // [secondary, primary], so with two options the last one lands on the
                           // primary button.
                           if (options.size() == 1) {
                              buttons = Collections.singletonList(((SignupForm)handler).primaryDocField);
                           } else {
                              final ButtonBinder[] pair = new ButtonBinder[2];
                              final SignupForm pairForm = (SignupForm)handler;
                              pair[0] = pairForm.secondaryDocField;
                              pair[1] = pairForm.primaryDocField;
                              buttons = Arrays.asList(pair);
                           }
                           final SignupForm signupForm = (SignupForm)handler;
                           // Both buttons are hidden first, so a button that gets no option stays
                           // hidden.
                           signupForm.primaryDocField.setVisible(false);
                           signupForm.secondaryDocField.setVisible(false);
                           // Walks the options from last to first and skips indices past the
                           // button count, so at most the first two options are shown. Example:
                           // options [A, B] put B on the primary button at index 1 and A on the
                           // secondary at index 0. An empty list hides both buttons and leaves the
                           // map empty.
                           for (int i = options.size() - 1; i >= 0; i--) {
                              if (buttons.size() > i) {
                                 final DialogButton option = (DialogButton)options.get(i);
                                 String label;
                                 // Ordinals 1 and 2 share the second label, and ordinals 0 and 3
                                 // to 9 each have their own. Any other ordinal gives null, which
                                 // hides the button but still records it in the map.
                                 switch (option.ordinal()) {
                                    case 0:
                                       label = appContext.session().getFirstButtonLabel();
                                       break;
                                    case 1:
                                    case 2:
                                       label = appContext.session().getSecondButtonLabel();
                                       break;
                                    case 3:
                                       label = appContext.session().getFourthButtonLabel();
                                       break;
                                    case 4:
                                       label = appContext.session().getFifthButtonLabel();
                                       break;
                                    case 5:
                                       label = appContext.session().getSixthButtonLabel();
                                       break;
                                    case 6:
                                       label = appContext.session().getSeventhButtonLabel();
                                       break;
                                    case 7:
                                       label = appContext.session().getEighthButtonLabel();
                                       break;
                                    case 8:
                                       label = appContext.session().getNinthButtonLabel();
                                       break;
                                    case 9:
                                       label = appContext.session().getTenthButtonLabel();
                                       break;
                                    default:
                                       label = null;
                                       break;
                                 }
                                 ((ButtonBinder)buttons.get(i)).setVisible(label != null);
                                 ((ButtonBinder)buttons.get(i)).setValue(label);
                                 ((HashMap)pendingDocumentType).put((ButtonBinder)buttons.get(i), option);
                              }
                           }
                        }
                        break;
                     }
                  case 3:
                     {
                        final String subtitle = (String)payload;
                        final SignupForm signupForm = (SignupForm)handler;
                        signupForm.subtitleLabel.setValue(subtitle);
                        // The subtitle label is hidden when the subtitle is null.
                        signupForm.subtitleLabel.setVisible(subtitle != null);
                        break;
                     }
                  case 4:
                     {
                        final Boolean enabled = (Boolean)payload;
                        final SignupForm signupForm = (SignupForm)handler;
                        // The phone field and the notice share one visibility value taken from the
                        // payload.
                        signupForm.phoneField.visibleValue.setValue(enabled);
                        signupForm.noticeLabel.visibleValue.setValue(enabled);
                        break;
                     }
                  case 5:
                     {
                        final SignupForm signupForm = (SignupForm)handler;
                        // Ordinals 5 and 6 show the mode label with the demo or production text;
                        // only the signup constructor hides it.
                        signupForm.modeLabel.setValue(SignupMode.DEMO_MODE_ENABLED);
                        signupForm.modeLabel.setVisible(true);
                        break;
                     }
                  case 6:
                     {
                        final SignupForm signupForm = (SignupForm)handler;
                        signupForm.modeLabel.setValue(SignupMode.PROD_MODE_ENABLED);
                        signupForm.modeLabel.setVisible(true);
                        break;
                     }
                  default:
                     break;
               }
               return;
            }
      }
   }

   /**
    * Stores the type and refreshes the dropdown with one CPF item and one CNPJ item, marking the
    * stored one as selected; passing the current type again does nothing. For example, the first
    * call with CNPJ, while the field is still null, yields CPF unselected and CNPJ selected. Any
    * other type leaves both items unselected.
    */
   public void setDocumentType(final DocumentType documentType) {
      if ((DocumentType)pendingDocumentType != documentType) {
         pendingDocumentType = documentType;
         final LinkedList<DocumentTypeItem> linkedList = new LinkedList<DocumentTypeItem>();
         linkedList.add(new DocumentTypeItem(DocumentType.CPF, (DocumentType)pendingDocumentType == DocumentType.CPF));
         linkedList.add(new DocumentTypeItem(DocumentType.CNPJ, (DocumentType)pendingDocumentType == DocumentType.CNPJ));
         ((RegistrationForm)handler).documentTypeDropdown.setItems(linkedList);
      }
   }

   /**
    * The phone code search constructor. The mode goes along with super (PendingKind), and the handle is kept
    * for later event handling.
    */
   public RegistrationPresenter(final AppContext context, final d50.t_2 scheduler, final ImageLoader imageLoader, final PlatformHandle platformHandle) {
      super(PendingKind.pass(scheduler, 1), context, imageLoader);
      this.mode = PendingKind.take();
      built = true;
      pendingDocumentType = platformHandle;
      // The close icon, its content description and the search hint are set right away from the
      // navigator and the session.
      final SessionInfo session = this.context.session();
      ((SearchScreen)handler).menuBinder.setValue(navigator.get("CROSS"));
      ((SearchScreen)handler).menuBinder.setContentDescription(session.getCloseLabel());
      ((SearchScreen)handler).countBinder.setHint(session.getSearchHint());
      final SectionedListBinder adapterHolder = ((SearchScreen)handler).sectionsBinder;
      // After each adapter is replaced, any listener subscription already held by the binder is
      // disposed.
      adapterHolder.adapter = new TaggedHandler(9);
      final Object listener = adapterHolder.listener;
      if (listener != null) {
         ((Disposable)listener).dispose();
      }
      final SectionedListBinder headerHolder = ((SearchScreen)handler).sectionsBinder;
      headerHolder.headerAdapter = new TaggedHandler(10);
      final Object headerListener = headerHolder.listener;
      if (headerListener != null) {
         ((Disposable)headerListener).dispose();
      }
      final Dispatcher dispatcher = (Dispatcher)platformHandle.dispatcher;
      final TaggedHandler dispatcherHandler = new TaggedHandler(platformHandle, 11);
      // Combines the phone code lists flat-mapped from the handle's dispatcher with the latest
      // search text. The search side starts with Optional.empty, which stands for no search yet
      // and matches what handleMessage sends for null text.
      final Flow flow = Flow.combineLatest(FlowUtils.combine(new FlatMapSource(dispatcher, dispatcherHandler, 1)), ((Dispatcher)platformHandle.secondaryDispatcher).startWith(Optional.empty()), new TaggedHandler(12));
      final MultiTaskHandler navigationMapperHolder = new MultiTaskHandler(platformHandle, 15);
      // Each combination is mapped through the handle again and delivered on the handle's
      // scheduler.
      final Flow scheduled = FlowUtils.combine(new FlatMapSource(flow, navigationMapperHolder, 1)).observeOn((d50.t_2)platformHandle.scheduler);
      final MultiTaskHandler multiTaskHandler = new MultiTaskHandler(this, 14);
      final ErrorHandler predicate2 = IdentityPredicate.identityAction;
      // Results go to this presenter's MultiTaskHandler kind 14, with identityAction as the error
      // callback.
      final ConsumerSubscriber consumerSubscriber = new ConsumerSubscriber(multiTaskHandler, predicate2);
      scheduled.subscribe(consumerSubscriber);
      final Disposable[] subscriptions = {consumerSubscriber};
      // The subscription is added to the host's executor group so it ends with the controller.
      executor.addAll(subscriptions);
   }

   /**
    * Signup constructor for mode 2. The form starts with the mode label, subtitle, both document
    * buttons and the terms toggle hidden until handleMessage shows them. The phone field starts
    * set to TRUE, and the notice shows the session's signup text.
    */
   public RegistrationPresenter(final d50.t_2 scheduler, final AppContext context, final ImageLoader imageLoader) {
      super(PendingKind.pass(scheduler, 2), context, imageLoader);
      this.mode = PendingKind.take();
      built = true;
      ((SignupForm)handler).modeLabel.setVisible(false);
      ((SignupForm)handler).subtitleLabel.setVisible(false);
      ((SignupForm)handler).noticeLabel.setValue(this.context.session().getSignupNotice());
      ((SignupForm)handler).phoneField.setValue(Boolean.TRUE);
      ((SignupForm)handler).primaryDocField.setVisible(false);
      ((SignupForm)handler).secondaryDocField.setVisible(false);
      ((SignupForm)handler).termsToggle.setVisible(false);
   }
}
