/*
 * Maps an integer index to one fixed value, built anew on each get() call, so one supplier class
 * can serve many separate call sites. The constructor fixes the index and a switch in get() picks
 * the branch. Event branches wrap an action enum and an optional payload in a message type. Other
 * branches build an AES key or an empty set, or return a string. Any index outside 0 to 28 falls
 * to the default branch.
 */
package app.driver.state;

import java.util.HashSet;
import java.util.function.Supplier;

import codec.ImageCodec;

import app.driver.event.AddressPickerMessage;
import app.driver.event.AmountEvent;
import app.driver.event.ApprovalRequiredAction;
import app.driver.event.ContactAction;
import app.driver.event.OrderActionEvent;
import app.driver.event.OrderEvent;
import app.driver.event.PaymentDetailsAction;
import app.driver.event.PaymentErrorType;
import app.driver.event.PaymentEvent;

import app.events.DocumentEvent;
import app.events.ErrorEvent;
import app.events.GuideEvent;
import app.events.PageBodyEvent;
import app.events.PasswordMergeEvent;
import app.events.PaymentStateEvent;
import app.events.PhoneEvent;
import app.events.PhoneNumberInputEvent;
import app.events.ProfileEvent;
import app.events.TermsAndCodeEvent;
import app.events.TermsStateEvent;
import app.events.TripRatingEvent;

import app.util.FlowUtils;

public final class ActionValueSupplier implements Supplier<Object> {
  /**
   * This is the branch selector read by get(). It is final, so a given supplier always yields the
   * same kind of value.
   */
  public final int index;

  public ActionValueSupplier(int i) {
    this.index = i;
  }

  @Override
  public final Object get() {
    // Each index produces one fixed value: an event, a key, a set or a log message.
    switch (this.index) {
      // Event branches build a new message on each call, so callers never share an instance. Data
      // is null except where a branch passes a value, such as false here in case 1.
      case 0: return new AddressPickerMessage(OrderActionEvent.ACKNOWLEDGE_LINKED_ORDER_DISPOSED, null);
      case 1: return new AddressPickerMessage(OrderActionEvent.CONFIRM_SHORT_TRANSFER, false);
      case 2: return new AddressPickerMessage(OrderActionEvent.MAKE_CALL, null);
      case 3: return new ErrorEvent(TermsAndCodeEvent.CALL_WARNING_ACCEPTED, null);
      case 4: return new OrderEvent(PaymentDetailsAction.PAYMENT_WITH_CHANGE, null);
      case 5: return new OrderEvent(PaymentDetailsAction.PAYMENT_WITHOUT_CHANGE, null);
      case 6: return new OrderEvent(PaymentDetailsAction.REPORT, PaymentErrorType.NO_FUNDS);
      case 7: return new OrderEvent(PaymentDetailsAction.REPORT, PaymentErrorType.WRONG_TOTAL);
      case 8: return new GuideEvent(PageBodyEvent.CANCEL_3DS, null);
      // Each call makes a fresh random 128-bit AES key through the JCA KeyGenerator, so two calls
      // with index 9 give different keys.
      case 9:
        try {
          final javax.crypto.KeyGenerator o = javax.crypto.KeyGenerator.getInstance("AES");
          o.init(128);
          return o.generateKey();
        } catch (java.security.NoSuchAlgorithmException ex) {
          throw new RuntimeException("Crypto service initialization error", ex);
        }
      // Returns a new empty mutable set per call.
      case 10: return new HashSet<>();
      // Cases 11 and 12 nest a PaymentEvent as the payload; they differ only in its flag, false
      // versus true.
      case 11: return new PhoneEvent(DocumentEvent.CUSTOM, new PaymentEvent(ApprovalRequiredAction.CONFIRM_APPROVAL_REQUIRED, false));
      case 12: return new PhoneEvent(DocumentEvent.CUSTOM, new PaymentEvent(ApprovalRequiredAction.CONFIRM_APPROVAL_REQUIRED, true));
      case 13: return FlowUtils.wrap(ImageCodec.INSTANCE);
      case 14: return new PaymentStateEvent(PhoneNumberInputEvent.EXIT, null);
      case 15: return new ProfileEvent(TripRatingEvent.SWITCH_OFF_DRIVE_ME_HOME, null);
      case 16: return new TermsStateEvent(PasswordMergeEvent.CALL_WARNING_ACCEPTED, null);
      case 17: return new TermsStateEvent(PasswordMergeEvent.EXIT, null);
      case 18: return new TermsStateEvent(PasswordMergeEvent.EXIT, null);
      case 19: return new TermsStateEvent(PasswordMergeEvent.EXIT, null);
      case 20: return new TermsStateEvent(PasswordMergeEvent.AGREE_TO_MERGE, null);
      case 21: return new TermsStateEvent(PasswordMergeEvent.EXIT, null);
      // String literals are interned, so these three branches hand back the same String instance
      // each time.
      case 22: return "Exception during Disconnect of connection loop of actor.";
      case 23: return "Exception in handling actor onActivityCRx.";
      case 24: return "Exception on Pong message handling.";
      case 25: return new AmountEvent(ContactAction.EXIT, null);
      case 26: return new AmountEvent(ContactAction.DECIDED_NOT_TO_CANCEL_ORDER, null);
      case 27: return new AmountEvent(ContactAction.DECIDED_NOT_TO_CANCEL_ORDER, null);
      case 28: return new AmountEvent(ContactAction.EXIT, null);
      // This branch is reached for index 29 and also for any negative or larger index, for example
      // -1 or 100.
      default: return new AmountEvent(ContactAction.CANCEL_ORDER_FROM_WARNING, null);
    }
  }
}
