/*
 * Supplies one value on demand from a single source object, and kind fixes both the source's
 * expected type and what is produced. Most kinds read a field or getter from the source. Others
 * build something new: a dialog for a screen host, a platform helper, a profile event,
 * registration-step controllers, a location permission fragment or a connection handler. The
 * source is cast without checks inside get, so pairing a kind with the wrong source fails with
 * ClassCastException only when the value is requested. Nothing is cached, so each call repeats the
 * work.
 */
package app.logging;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import app.connection.StateSupplier;
import app.connectivity.ScreenController;
import app.device.ConnectivityMonitor;
import app.driver.documents.DriverRegistrationController;
import app.driver.documents.DriverStepController;
import app.driver.documents.WaitLocationForSignUpStep;
import app.driver.event.CustomEstimateEvent;
import app.driver.event.PhotoAction;
import app.driver.offer.OrderPresenter;
import app.driver.ui.DriverOnTheWayController;
import app.driver.ui.EventFactory;
import app.driver.ui.LocationPermissionFragment;
import app.driver.ui.LocationPermissionPresenter;
import app.driver.ui.OrderDetailsViewModel;
import app.driver.ui.VehicleRegistrationPresenter;
import app.dialog3.ContextDialog;
import app.events.ProfileEditEvent;
import app.events.ProfileStateEvent;
import expiring.CachedSupplier;
import app.factory2.ComponentAccessor;
import app.chat.ChatMapper;
import app.account.UpdatePromptScreen;
import app.offers.JobListFragment;
import app.payment.card.CardFormPresenter;
import app.platform.PlatformHelper;
import notifications.NotificationController;
import app.ride.processor.RideProcessor;
import l7.IdleScrollRunnable;
import app.screen.DriverRegistrationPresenter;
import app.settings2.RemoteSettings;
import app.sheet.BaseModalActivity;
import app.shell.ComponentContainer;
import app.signin.DialogButton;
import app.driver.ui3.ScreenHost;
import app.session2.SessionManager2;
import app.task.ItemHolder;
import app.theme.data.ThemeHolder;
import app.timing.ReadableCountedTimestamp;
import messaging.ConnectionHandler;
import app.ui.events.ImageEvent;
import app.ui.model.DialogNavigator;
import app.util.FlowUtils;
import app.util2.ParseUtils;
import app.schedule.Schedulers;
import chat.compose.ComposePresenter;
import contact.ErrorDialogData;
import contact.OperationsEvent;
import contact.TextState;
import controller.BaseController;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

public final class ServiceSupplier implements Supplier {

  /**
   * Picks the branch in get. Values with no case, such as 29 or anything above 30, fall to the
   * default locale lookup.
   */
  public final int kind;
  public final Object source;

  public ServiceSupplier(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        // Returns the pipeline's interceptors field itself.
        return ((ConnectionHandler) source).pipeline.interceptors;
      case 1:
        return ((ScreenController) source).provider.getSession().getAccountId();
      case 2:
        return ((JobListFragment) source).context.durationFormatter();
      case 3:
        // Cases 3 and 6 give a dialog only when the view is a ScreenHost and null otherwise; the
        // activity is both context and host.
        DialogNavigator view = (DialogNavigator) ((LocationPermissionPresenter) source).getView();
        if (view instanceof ScreenHost) {
          BaseModalActivity modal = (BaseModalActivity) (ScreenHost) view;
          return new ContextDialog(modal, modal, modal.getCallback());
        }
        return null;
      case 4:
        return ((DriverOnTheWayController) source).getOrderStatus();
      case 5:
        // Kinds 5 and 8 both cast an adapter's target to ComponentAccessor to reach its scheduler.
        return ((ComponentAccessor) ((OrderDetailsViewModel) source).callbackAdapter.target).getScheduler();
      case 6:
        DialogNavigator val = (DialogNavigator) ((LocationPermissionFragment) source).getView();
        if (val instanceof ScreenHost) {
          BaseModalActivity modal = (BaseModalActivity) (ScreenHost) val;
          return new ContextDialog(modal, modal, modal.getCallback());
        }
        return null;
      case 7:
        // getClass() throws NullPointerException if the cached supplier yields null, so this kind
        // never returns null.
        Boolean rc = (Boolean) ((CachedSupplier) ((ItemHolder) source).state).get();
        rc.getClass();
        return rc;
      case 8:
        return ((ComponentAccessor) ((OrderPresenter) source).accountProvider.target).getScheduler();
      case 9:
        return ((ReadableCountedTimestamp) source).getTimestamp();
      case 10:
        RideProcessor rideProcessor = (RideProcessor) source;
        // Builds a new helper on each call from the session's router and the notification
        // controller held by the component's settings provider.
        return new PlatformHelper(rideProcessor.session.getRouter(), (NotificationController) rideProcessor.component.settingsProvider.get());
      case 11:
        return ((ThemeHolder) source).handler;
      case 12:
        return ((app.ui.screen.ScreenController) source).getFlow().genericError();
      case 13:
        ImageEvent e = (ImageEvent) source;
        // Wraps the image event's payload as a confirm-photo-instructions action inside a custom
        // profile edit event.
        return new ProfileStateEvent(ProfileEditEvent.CUSTOM, new CustomEstimateEvent(PhotoAction.CONFIRM_PHOTO_INSTRUCTIONS, e.payload));
      case 14:
        return ((CardFormPresenter) source).context.session().cardAddedText();
      case 15:
        return ((TextState) source).text;
      case 16:
        // Builds an update prompt screen and queues its setup events in this order: texts carrying
        // the app context's locale name, the demo image, the update switch set to false, then a
        // single OK button.
        ComponentContainer container1 = ((DriverStepController) source).controller.component;
        BaseController controller = new UpdatePromptScreen(container1, 0);
        controller.eventFactory = new EventFactory(25);
        ErrorDialogData data = new ErrorDialogData(2, null, controller.context.getAppContext().getLocaleName());
        controller.postEventWith(OperationsEvent.SET_TEXTS, data);
        controller.postEventFor(OperationsEvent.SHOW_DEMO_IMAGE);
        controller.postEventWith(OperationsEvent.SHOW_UPDATE_AVAILABLE_SWITCH, false);
        List<DialogButton> buttons = Collections.singletonList(DialogButton.OK);
        controller.postEventWith(OperationsEvent.SHOW_OPERATIONS, buttons);
        return controller;
      case 17:
        DriverStepController parent = (DriverStepController) source;
        // The registration presenter receives the step controller's ready flag, and its layout
        // direction is cleared before it is returned.
        boolean ready = parent.controller.ready;
        ComponentContainer container = parent.controller.component;
        controller = new DriverRegistrationPresenter(container, ready);
        controller.layoutDirection = null;
        return controller;
      case 18:
        parent = (DriverStepController) source;
        ComponentContainer componentContainer = parent.controller.component;
        // The step controller itself becomes the parent of the new registration controller.
        return new DriverRegistrationController(parent, componentContainer);
      case 19:
        ComponentContainer container2 = ((DriverStepController) source).controller.component;
        // Vehicle registration is always created with true.
        return new VehicleRegistrationPresenter(container2, true);
      case 20:
        WaitLocationForSignUpStep host = (WaitLocationForSignUpStep) source;
        ComponentContainer ctx = host.controller.component;
        IdleScrollRunnable callback = host.toSignUp;
        LocationPermissionFragment fragment = new LocationPermissionFragment(ctx, callback);
        // Stores the new fragment on the host before returning it, so every call replaces the
        // host's previous fragment.
        host.locationPermissionFragment = fragment;
        return fragment;
      case 21:
        return ((ComposePresenter) source).context.strings().limitExceededText();
      case 22:
        return ParseUtils.parseBoolean(((RemoteSettings) source).store.getString("enable_single_connection_probe_on_saved_url"), true);
      case 23:
        SessionManager2 sessionManager = (SessionManager2) source;
        // Creates a new connection handler on each call, using a flow on the IO scheduler and a
        // mapper that wraps the same session manager.
        return new ConnectionHandler(sessionManager.sessionIds, FlowUtils.create(Schedulers.IO), new ChatMapper(sessionManager, 26), sessionManager.logger);
      case 24:
        return ((ScreenController) source).provider.getFlow().getAnalytics();
      case 25:
        DriverOnTheWayActivity activity = (DriverOnTheWayActivity) source;
        // Any callback that is not a DriverOnTheWayController throws ClassCastException here.
        return (DriverOnTheWayController) activity.getCallback();
      case 26:
        StateSupplier component = (StateSupplier) source;
        // Calls component.get() twice, and returns null when the value is null or not a
        // DialogNavigator.
        return component.get() instanceof DialogNavigator ? (DialogNavigator) component.get() : null;
      case 27:
        Long ackId = (Long) source;
        // A null id is printed as the text "null".
        return "Exception during handling AcknowledgeId=" + ackId;
      case 28:
        ConnectivityMonitor coreComponent = (ConnectivityMonitor) source;
        return ((ConnectivityMonitor) coreComponent).hasVpnTransport();
      case 30:
        // The taximeter's flag (kind 7's cached loader): the order's own message carries a
        // taximeter (assumed; the code does not show the flag's source).
        return ((app.api.Order2) ((app.booking3.OrderBooking) source).payload).taximeter != null;
      // The default covers every kind with no case above.
      default:
        return ((ScreenController) source).context.getLocale();
    }
  }
}
