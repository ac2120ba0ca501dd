/*
 * Supplies a UI event chosen by kind from a fixed table of AccountLogoutEvent, ProfileAction,
 * DriverAction, CardPaymentEvent and OrderActionEvent values, plus a NoOpEvent. Most entries carry
 * a null payload; kinds 5 and 6 carry an ImageSource, and kinds 23 to 27 carry a Boolean.
 * OrderPresenter uses kinds 0 and 1 as the items it adds for its taxi and shuttle flags.
 */
package app.presenter2;

import java.util.function.Supplier;

import app.driver.event.AddressPickerMessage;
import app.driver.event.DriverAction;
import app.driver.event.HeatmapEvent;
import app.driver.event.JobListMessage;
import app.driver.event.OrderActionEvent;
import app.driver.event.ProfileAction;
import app.events.AccountLogoutEvent;
import app.events.CardPaymentEvent;
import app.events.ConfirmEvent;
import app.events.TripEvent;
import controller.ImageSource;
import noop.NoOpEvent;

public final class EventFactory implements Supplier {
  public final int kind;

  public EventFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    // Every kind except 8 builds a new instance on each call, so callers get no shared event
    // object.
    switch (kind) {
      case 0:
        return new TripEvent(AccountLogoutEvent.EXIT, null);
      case 1:
        return new TripEvent(AccountLogoutEvent.LOGOUT_ACCOUNT, null);
      case 2:
        return new NoOpEvent();
      case 3:
        return new HeatmapEvent(ProfileAction.SAVE, null);
      case 4:
        return new HeatmapEvent(ProfileAction.GOTO_APP_SETTINGS, null);
      case 5:
        return new HeatmapEvent(ProfileAction.OBTAIN_IMAGE, ImageSource.CAMERA);
      case 6:
        return new HeatmapEvent(ProfileAction.OBTAIN_IMAGE, ImageSource.GALLERY);
      case 7:
        return new HeatmapEvent(ProfileAction.DELETE_IMAGE, null);
      // Kind 8 is the only case that yields no object, so a caller using it must handle null.
      case 8:
        return null;
      case 9:
        return new JobListMessage(DriverAction.ADD_ORDER_TO_CALENDAR, null);
      case 10:
        return new JobListMessage(DriverAction.ENABLE_PUSH_NOTIFICATIONS, null);
      case 11:
        return new JobListMessage(DriverAction.CANCEL_RUNNING_ORDER, null);
      case 12:
        return new JobListMessage(DriverAction.CANCEL_RUNNING_ORDER, null);
      case 13:
        return new JobListMessage(DriverAction.LOCATION_POLICY_ACCEPTED, null);
      case 14:
        return new JobListMessage(DriverAction.STATUS_SWITCH_MESSAGE_DECLINE, null);
      case 15:
        return new JobListMessage(DriverAction.STATUS_SWITCH_MESSAGE_CONFIRM, null);
      case 16:
        return new JobListMessage(DriverAction.ADD_CREDIT, null);
      case 17:
        return new JobListMessage(DriverAction.BACKGROUND_RESTRICTIONS_RESOLVE_AGREED, null);
      case 18:
        return new JobListMessage(DriverAction.CANCEL_RUNNING_ORDER, null);
      case 19:
        return new ConfirmEvent(CardPaymentEvent.SHOW_APP_SETTINGS, null);
      case 20:
        return new ConfirmEvent(CardPaymentEvent.PENDING_CARD_AGREED, null);
      case 21:
        return new ConfirmEvent(CardPaymentEvent.EXIT, null);
      case 22:
        return new AddressPickerMessage(OrderActionEvent.ACKNOWLEDGE_LINKED_CUSTOMER_PASSENGER, null);
      case 23:
        return new AddressPickerMessage(OrderActionEvent.CONFIRM_SHORT_TRANSFER, Boolean.TRUE);
      // Kinds 23 and 24 carry the same action and differ only by the Boolean payload. For example,
      // kind 23 gives CONFIRM_SHORT_TRANSFER with TRUE.
      case 24:
        return new AddressPickerMessage(OrderActionEvent.CONFIRM_SHORT_TRANSFER, Boolean.FALSE);
      case 25:
        return new AddressPickerMessage(OrderActionEvent.CONFIRM_SHORT_TRIP, Boolean.FALSE);
      case 26:
        return new AddressPickerMessage(OrderActionEvent.CONFIRM_SHORT_TRIP, Boolean.TRUE);
      case 27:
        return new AddressPickerMessage(OrderActionEvent.CONFIRM_SHORT_TRIP, Boolean.FALSE);
      case 28:
        return new AddressPickerMessage(OrderActionEvent.START_TRIP, null);
      // Every kind outside 0 to 28, negative ones included, ends here.
      default:
        return new AddressPickerMessage(OrderActionEvent.ACKNOWLEDGE_LINKED_ORDER_CANCELED, null);
    }
  }
}
