/*
 * A java.util.function.Supplier that builds one of a fixed set of event objects, or a timestamp,
 * chosen by an integer code given at construction. Each get() call builds a new object, so one
 * instance can be handed to a dialog or action and asked for its event more than once. Several
 * codes give the same result: 0 and 1, 5 and 8, and 6 and 9 build identical events. Any code
 * outside 0 to 13 falls through to the dismiss event.
 */
package orderdetails;

import java.util.function.Supplier;

import app.events.DocumentEvent;
import app.events.PhoneEvent;
import app.events.CvvDialogEvent;
import app.events.LoadStateEvent;

import app.driver.event.ContactAction;
import app.driver.event.AmountEvent;
import app.driver.event.RecipientAction;
import app.driver.event.OfferEvent;

import controller.ImageSource;

import app.booking3.LookupMode;

/**
 * Implements the raw Supplier type, so get() returns Object and each caller must cast to the event
 * type it expects for the code it chose.
 */
public final class ActionFactory implements Supplier {

    /**
     * Final, so an instance always builds the same kind of object for its whole life.
     */
    public final int actionType;

    /**
     * @param actionType
     * 0 = DECIDED_NOT_TO_CANCEL_ORDER,
     * 1 = DECIDED_NOT_TO_CANCEL_ORDER,
     * 2 = current time in milliseconds,
     * 3 = LOGOUT_CONFIRMED,
     * 4 = SHOW_DOCUMENT_IMAGE,
     * 5 = ImageSource.CAMERA,
     * 6 = ImageSource.GALLERY,
     * 7 = DELETE_DOCUMENT,
     * 8 = ImageSource.CAMERA,
     * 9 = ImageSource.GALLERY,
     * 10 = GOTO_APP_SETTINGS,
     * 11= CLOSE_DIALOG,
     * 12= SET_SEARCH_TYPE,
     * 13= SET_SEARCH_TYPE,
     * 14= DISMISS_SET_SEARCH_TYPE
     */
    public ActionFactory(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public Object get() {
        // Each case builds a new event object, and its second argument is either null or the image
        // source or lookup mode the action carries.
        switch (actionType) {
            case 0:
                return new AmountEvent(ContactAction.DECIDED_NOT_TO_CANCEL_ORDER,
                        null);
            case 1:
                return new AmountEvent(ContactAction.DECIDED_NOT_TO_CANCEL_ORDER,
                        null);
            case 2:
                // Boxed as a Long and read when get() is called, not when the factory was created,
                // so two calls on one instance return different times.
                return System.currentTimeMillis();
            case 3:
                return new PhoneEvent(DocumentEvent.LOGOUT_CONFIRMED,
                        null);
            case 4:
                return new PhoneEvent(DocumentEvent.SHOW_DOCUMENT_IMAGE,
                        null);
            case 5:
                return new PhoneEvent(DocumentEvent.OBTAIN_IMAGE,
                        ImageSource.CAMERA);
            case 6:
                return new PhoneEvent(DocumentEvent.OBTAIN_IMAGE,
                        ImageSource.GALLERY);
            case 7:
                return new PhoneEvent(DocumentEvent.DELETE_DOCUMENT,
                        null);
            case 8:
                return new PhoneEvent(DocumentEvent.OBTAIN_IMAGE,
                        ImageSource.CAMERA);
            case 9:
                return new PhoneEvent(DocumentEvent.OBTAIN_IMAGE,
                        ImageSource.GALLERY);
            case 10:
                return new PhoneEvent(DocumentEvent.GOTO_APP_SETTINGS,
                        null);
            case 11:
                return new LoadStateEvent(CvvDialogEvent.CLOSE_DIALOG,
                        null);
            case 12:
                return new OfferEvent(RecipientAction.SET_SEARCH_TYPE,
                        LookupMode.BY_VEHICLE_NUMBER);
            case 13:
                return new OfferEvent(RecipientAction.SET_SEARCH_TYPE,
                        LookupMode.BY_PHONE_NUMBER);
            // Covers code 14 as documented, and also any other unlisted value such as -1 or 99, so
            // a mistyped code yields the dismiss event rather than an error.
            default:
                return new OfferEvent(RecipientAction.DISMISS_SET_SEARCH_TYPE,
                        null);
        }
    }
}
