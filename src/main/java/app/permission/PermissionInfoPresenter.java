/*
 * A SessionController whose handler and event pipeline are created while super() runs, before this
 * class's own fields are assigned. Kind 0 builds its own ScreenBase and streams that handler's
 * dialog results. Kind 1 installs a ReceiverScreen as the given BaseScreen's presenter and streams
 * the ReceiverScreen's dialog results. Because kind is still unset during super(), the callbacks
 * branch on PendingKind.of(built, kind), and kind 1 reads its screen from a thread-local. For kind
 * 0, a permission event with ordinal 0 opens an info dialog for location, tracking or push
 * notifications.
 */
package app.permission;

import controller.PendingKind;
import flow.Flow;
import d50.t_2;

import app.dispatch4.IdentityPredicate;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableSource;

import app.theme.data.ThemeHolder;

import dialogs.DialogState;
import app.info.InfoDialogBuilder;

import app.binding4.AbstractBinder;

import app.dialog4.DialogRequestHost;

import app.logging.ServiceSupplier;

import strings.SessionInfo;
import app.base.AppComponents;

import app.context.AppContext;

import event.Event;

import app.permission2.PermissionEventWrapper;
import app.permission2.PermissionEvent;

import images.ImageLoader;

import app.ui.screens.BaseScreen;
import app.ui.screens.ReceiverScreen;

import controller.SessionController;

/**
 * Presenter for permission info dialogs (kind 0) or a BaseScreen's host (kind 1, data is the
 * screen).
 */
public final class PermissionInfoPresenter extends SessionController {

  public final int kind;
  /**
   * Stays false until the constructor body runs, which is how data() tells a call made during
   * super() from a later call.
   */
  private boolean built;
  public Object data;

  public PermissionInfoPresenter(AppContext _appContext, t_2 _scheduler) {
    super(PendingKind.pass(_appContext, 0), _scheduler);
    // kind is assigned only after super() returns, so the callbacks cannot rely on this field
    // before then.
    this.kind = PendingKind.take();
    built = true;
  }

  /** Kind 1: the host of a BaseScreen, whose ReceiverScreen it creates and listens to. */
  public PermissionInfoPresenter(BaseScreen screen, AppContext _appContext, t_2 _scheduler) {
    // pendingData stores the screen in the thread-local and returns the context unchanged, so the
    // screen is in place before super() starts.
    super(PendingKind.pass(pendingData(_appContext, screen), 1), _scheduler);
    this.kind = PendingKind.take();
    built = true;
    data = screen;
    // Clears the thread-local once data holds the screen, so a later presenter on the same thread
    // cannot pick it up.
    PENDING_DATA.remove();
  }

  /** The screen of a kind-1 presenter, for createHandler/createPipeline while super() runs. */
  private static final ThreadLocal<Object> PENDING_DATA = new ThreadLocal<>();

  private static <T> T pendingData(T argument, Object screen) {
    PENDING_DATA.set(screen);
    return argument;
  }

  private Object data() {
    // During super() the data field is still null, so the screen comes from the thread-local.
    return built ? data : PENDING_DATA.get();
  }

  private void handlePermissionState(Event data) {
  }

  @Override
  public final Flow createPipeline() {
    switch (PendingKind.of(built, kind)) {
      case 0:
        List<ObservableSource<Object>> eventSources = new ArrayList<>();
        // Casts handler to ScreenBase, so handler must already hold the object createHandler
        // returned. The single source is then flattened through flatMap.
        eventSources.add(((ScreenBase)handler).dialogs.results);
        return Flow.of(eventSources).flatMap(source -> source);
      default:
        return Flow.from(((BaseScreen)data()).presenter.dialogs.results);
    }
  }

  @Override
  public final AbstractBinder createHandler() {
    switch (PendingKind.of(built, kind)) {
      case 0:
        return new ScreenBase(this);
      default:
        // Makes the new ReceiverScreen the screen's presenter and returns it, and the kind-1
        // pipeline later reads that presenter's dialogs.
        return ((BaseScreen) data()).presenter = new ReceiverScreen(this);
    }
  }

  @Override
  public final void handleMessage(Event event) {
    // Runs after construction, so it switches on the kind field directly. Kind 1 ignores every
    // message.
    switch (kind) {
      case 0:
        Event permissionEvent = (PermissionEventWrapper)event;
        // Only a PermissionEvent with ordinal 0 opens a dialog, and other events are ignored.
        if (((PermissionEvent)permissionEvent.kind).ordinal() == 0) {
          DialogRequestHost dialogRequestHost = ((ScreenBase)handler).dialogs;
          ThemeHolder holder = (ThemeHolder)permissionEvent.payload;
          // The header texts are looked up through the ImageLoader held in data.
          ImageLoader imageLoader = (ImageLoader)data;
          SessionInfo sessionInfo = AppComponents.getStringTable();
          // The button's supplier returns the holder's handler, because ServiceSupplier kind 11
          // reads ThemeHolder.handler.
          InfoDialogBuilder builder = new InfoDialogBuilder(new ServiceSupplier(holder, 11), sessionInfo.getPermissionInfoButton());
          builder.icon = sessionInfo.getPermissionInfoFooter();
          DialogState inf;
          // The holder's callback ordinal picks the permission: 2 is location, 4 is tracking and 5
          // is push notifications. Any other ordinal passes null to showRequest.
          switch (holder.callback.ordinal()) {
            case 2:
              builder.header = imageLoader.getText("LOCATION_INFO");
              builder.title = sessionInfo.getLocationTitle();
              builder.message = sessionInfo.getLocationMessage();
              inf = builder.build();
              break;
            case 4:
              builder.header = imageLoader.getText("TRACKING_TRANSPARENCY_INFO");
              builder.title = sessionInfo.getTrackingTitle();
              builder.message = sessionInfo.getTrackingMessage();
              inf = builder.build();
              break;
            case 5:
              builder.header = imageLoader.getText("PUSH_NOTIFICATIONS_INFO");
              builder.title = sessionInfo.getPushTitle();
              builder.message = sessionInfo.getPushMessage();
              inf = builder.build();
              break;
            default:
              inf = null;
          }
          dialogRequestHost.showRequest(inf);
        }
        break;
      default:
        break;
    }
  }

}
