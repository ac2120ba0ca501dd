/*
 * Runs the rating screen shown after a trip, for one OrderBooking. subscribeLifecycle shows the
 * current rating and a PaidInvoiceSummary built from the booking, may show a thank-you dialog, and
 * subscribes a DriveHomeConsumer to orderService's listener. applyState pulls the services from
 * AppComponent, and createHost lays out the rating view. onEvent handles TripRatingEvent values:
 * it closes, launches the ride flow, sends a rating and stores the result, or sends a request
 * through RequestStreams. Every subscription made here is added to disposables.
 */
package app.driver.ui;

import app.api.OrderStage;
import app.api.PaymentMethod3;
import app.api.PaymentMethod4;
import app.api.RateRequest;
import app.api.User;
import app.binding2.PresenterFactory;
import app.wrap.ViewDelegate;
import event.Event;
import app.events.ValueEvent;
import app.connection.BaseConnectionManager;
import app.connectivity.ScreenController;
import contact.PaymentStatusEvent;
import app.dispatch2.TaskDispatcher;
import app.factory2.ErrorLogger;
import metrics.OrderMetrics;
import app.inject.AppComponent;
import app.inject.MessageRouter;
import paid.invoice.PaidInvoiceSummary;
import layouts.RatingLayout;
import app.logging.Logger2;
import results.ResultMapper;
import app.model3.Identifier;
import app.booking3.OrderBooking;
import app.events.ProfileEvent;
import app.events.TripRatingEvent;
import app.navigation5.ActivityLauncher;
import app.navigation5.ItemFactory;
import app.navigation5.ScreenHost;
import events.wiring.ServiceContainer;
import app.shell.ComponentContainer;
import app.core3.RequestStreams;
import app.core3.TaggedDelegate;
import app.core3.ViewModelStreams;
import tasks.RatingCallback;
import app.tasks.SessionState;
import app.tasks.TaskRunner;
import strings.SessionInfo;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class RatingPresenter extends BaseSettingsFragment {
  public final OrderBooking order;
  /**
   * orderService, paymentInfo and rideController are set in applyState and not in the constructor.
   * subscribeLifecycle and onEvent read them, so those methods assume applyState has already run.
   */
  public TaggedDelegate orderService;
  public ViewDelegate paymentInfo;
  public ScreenHost rideController;
  /**
   * This starts at 0, and subscribeLifecycle shows it before any rating is chosen. Case 2 of
   * onEvent replaces it with the chosen rating.
   */
  public int ratingValue = 0;
  /** The location checks the ride flow's launch waits on (TripRatingEvent case 1). */
  public final LocationChecks checks = new LocationChecks();

  public RatingPresenter(ComponentContainer fragment, OrderBooking order) {
    super(fragment);
    this.order = order;
    this.eventFactory = new PresenterFactory(24);
  }

  @Override
  public final void subscribeLifecycle() {
    super.subscribeLifecycle();
    Integer ratingvalue = this.ratingValue;
    this.sendEvent(PaymentStatusEvent.SHOW_RATING, ratingvalue);
    OrderBooking orderbooking = this.order;
    int orderNumber = OrderMetrics.getOrderNumber(orderbooking);
    User user;
    // The customer name comes from the session's user and is null when the session has no user.
    PaidInvoiceSummary paidinvoicesummary = new PaidInvoiceSummary(orderNumber, orderbooking.getPayments(), orderbooking.getStatus(),
        orderbooking.getPaidAmount(), (user = orderbooking.session.getUser()) == null ? null : user.fullName);

    this.sendEvent(PaymentStatusEvent.SHOW_PAYMENT_STATUS, paidinvoicesummary);

    if (this.order.details() != null && this.order.details().paymentMethods != null) {
      // The thank-you dialog only appears when every payment was made by cash or terminal
      boolean onlyCashOrTerminal = false;
      // An empty payment list leaves the flag false. The first payment of another type resets the
      // flag to false and stops the loop. For example, [CASH, TERMINAL] ends true, while [CASH, X]
      // with X of another type ends false.
      for (PaymentMethod3 payment : (ArrayList<PaymentMethod3>) this.order.details().paymentMethods) {
        PaymentMethod4 type = payment.paymentMethodType;
        if (type != PaymentMethod4.TERMINAL && type != PaymentMethod4.CASH) {
          onlyCashOrTerminal = false;
          break;
        }
        onlyCashOrTerminal = true;
      }

      // The dialog needs both the FINISHED_UNPAID status and the flag.
      if (this.order.getStatus() == OrderStage.FINISHED_UNPAID && onlyCashOrTerminal) {
        this.sendSignal(PaymentStatusEvent.SHOW_THANK_YOU_DIALOG);
      }
    }

    // DriveHomeConsumer mode 2 receives the listener's values, and its error handler is i50.f_2.f,
    // the same one onEvent uses.
    d50.m_2 listener = this.orderService.getListener().g(2L, TimeUnit.SECONDS);
    DriveHomeConsumer consumer = new DriveHomeConsumer(this, 2);
    cg.e_2 onError = i50.f_2.f;
    l50.i_2 observer = new l50.i_2(consumer, onError);
    listener.d(observer);
    e50.c_2[] subscriptions = new e50.c_2[]{observer};
    this.disposables.d(subscriptions);
  }

  @Override
  public final void applyState(AppComponent component) {
    this.stateHolder = component.createWatcher();
    this.lifecycleHelper = component.createBundle();
    this.paymentInfo = component.createBinder();
    this.orderService = component.createRepository();
    ScreenHost controller = component.bridge.getCameraControl();
    ob.a_2.d(controller);
    this.rideController = controller;
  }

  @Override
  public final void onEvent(Event event) {
    g50.i_2 errorFilter = i50.f_2.g;
    cg.e_2 onError = i50.f_2.f;
    Event valueEvent = (ProfileEvent) event;
    // Ordinals 0, 1, 2 and 6 are handled, and any other ordinal is ignored.
    switch (((TripRatingEvent) valueEvent.type).ordinal()) {
    case 0:
      this.resultCode = 1;
      this.close();
      return;
    case 1: {
      // checks.canProceed must pass before the ride flow is launched; otherwise the event is
      // dropped.
      if (!this.checks.canProceed(this)) {
        return;
      }
      ScreenHost rideController = this.rideController;
      // Launch errors are logged through ErrorLogger and then wrapped with errorFilter.
      // ToggleRunnable mode 0 goes to the observer next to onError.
      d50.a_2 function = rideController.launch(this, new ItemFactory(rideController, order, 5), new ActivityLauncher(rideController, 9));
      Logger2 logger2 = log;
      function = function.i(new ErrorLogger(logger2, 5));
      function = e0.d_2.z(new m50.a_2(3, function, errorFilter));
      ToggleRunnable onFinished = new ToggleRunnable(this, 0);
      l50.f_2 observer = new l50.f_2(0, onError, onFinished);

      function.k(observer);
      this.disposables.d(observer);
      return;
    }
    case 2: {
      this.resultCode = 1;
      // The payload is the chosen rating. It is kept so that a later subscribeLifecycle shows it
      // again.
      Integer ratingValue = (Integer) valueEvent.payload;
      this.ratingValue = ratingValue;
      Logger2 logger = log;
      ViewModelStreams screenmodel = (ViewModelStreams) this.paymentInfo.t;
      Identifier id = this.order.getOrder().orderId;

      ServiceContainer service = screenmodel.settings;
      RateRequest raterequest = new RateRequest();

      raterequest.orderId = id;
      raterequest.rating = ratingValue;
      // The request carries only orderId and rating. comment is null, so text typed into
      // commentInput is not sent here.
      raterequest.comment = null;
      MessageRouter messagerouter = service.bus;
      TaskRunner taskrunner = new TaskRunner(3, messagerouter, raterequest);

      // The rating step is combined through b with a chain that loads data for the order id with
      // TaskDispatcher, maps it with ResultMapper 25, stores it with RatingCallback, and maps it
      // again with ResultMapper 26.
      d50.a_2 sendRating = e0.d_2.z(new m50.g_2(taskrunner, 2));
      SessionState repository = screenmodel.model;
      TaskDispatcher taskdispatcher = new TaskDispatcher(4, repository, id);

      d50.h_2 loaded = e0.d_2.B(new o50.f_2(taskdispatcher, 1)).g(new ResultMapper(25));
      RatingCallback callback = new RatingCallback(repository, 0);
      d50.h_2 stored = e0.d_2.B(new o50.k(loaded, callback, 1));
      ResultMapper mapper = new ResultMapper(26);
      d50.a_2 function1 = sendRating.b(e0.d_2.z(new m50.a_2(5, stored, mapper)));
      function1 = function1.i(new ErrorLogger(logger, 6));
      function1 = e0.d_2.z(new m50.a_2(3, function1, errorFilter));
      ToggleRunnable onRated = new ToggleRunnable(this, 2);
      this.disposables.d(e0.d_2.z(new m50.j_2(function1, onRated, 0)).j());
      return;
    }
    case 6: {
      // Case 6 sends a request with Boolean.FALSE and null. DriveHomeConsumer mode 0 and
      // ToggleRunnable mode 1 are attached around the request, and request.k gets
      // DriveHomeConsumer mode 1 and onError.
      RequestStreams accountservice = (RequestStreams) this.orderService.target;
      d50.u_2 request = accountservice.sendRequest(Boolean.FALSE, null);
      DriveHomeConsumer consumer = new DriveHomeConsumer(this, 0);
      request = e0.d_2.D(new r50.g_2(request, consumer, 1));
      ToggleRunnable run = new ToggleRunnable(this, 1);
      request = e0.d_2.D(new r50.f_2(request, run, 2));
      this.disposables.d(request.k(new DriveHomeConsumer(this, 1), onError));
      return;
    }
    default:
    }
  }

  @Override
  public final BaseConnectionManager createHost() {
    // Builds the layout with id 17 and hides the toolbar's back and close buttons.
    ScreenController screenController = new ScreenController(this.getHost(), 17);
    RatingLayout layout = (RatingLayout) screenController.layout;
    layout.toolbar.setBackVisible(false);
    layout.toolbar.setCloseVisible(false);
    SessionInfo texts = screenController.getTexts();
    layout.titleView.setText(texts.getRatingTitle());
    layout.firstRatingLabel.setLabel(texts.getFirstRatingLabel());
    layout.secondRatingLabel.setLabel(texts.getSecondRatingLabel());
    layout.thirdRatingLabel.setLabel(texts.getThirdRatingLabel());
    layout.fourthRatingLabel.setLabel(texts.getFourthRatingLabel());
    layout.fifthRatingLabel.setLabel(texts.getFifthRatingLabel());
    layout.commentInput.setHint(texts.getCommentHint());
    // Comment accepts at most 255 characters
    layout.commentInput.validator.setPattern("^[\\s\\S]{0,255}$");
    layout.submitButton.setText(screenController.getTexts().getSubmitText());
    layout.skipButton.setText(texts.getSkipText());
    return screenController;
  }
}
