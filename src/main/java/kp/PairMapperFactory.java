/*
 * Serves as a two-argument function whose `kind` selects one of thirty mappings: cases 0 to 28
 * plus a default. Most of them build an event object from a key enum and an arbitrary payload.
 * Kinds 15, 23 and 24 nest that event inside a wrapper with a fixed CUSTOM key. Kinds 4, 10 and 11
 * instead read a value from a JsonObject by a String key. Presenters install an instance as their
 * eventFactory, as with kind 0 for AccountEditPresenter and kind 1 for PaymentSelectionPresenter.
 */
package kp;

import app.theme.data.PermanentStorageUtils;

import contact.AccountFormEvent;
import contact.AccountFormViewEvent;
import contact.AccountInfoEvent;
import contact.AccountInfoViewEvent;
import contact.DniFormEvent;
import contact.DniFormViewEvent;
import contact.InstructionEvent;
import contact.InstructionViewEvent;
import contact.OperationsEvent;
import contact.OperationsViewEvent;

import app.events.AccountLogoutEvent;
import app.events.CodeRegenerateEvent;
import app.events.JoinEvent;
import app.events.LinkEvent;
import app.events.PersonalDetailsEvent;
import app.events.PhoneCodeSearchEvent;
import app.events.ProfileEditEvent;
import app.events.ProfileEvent;
import app.events.ProfileStateEvent;
import app.events.RideEvent;
import app.events.TripEvent;
import app.events.TripRatingEvent;

import json.JsonException;
import json.JsonObject;

import app.driver.event.AboutAction;
import app.driver.event.AboutEvent;
import app.driver.event.AboutPageEvent;
import app.driver.event.AmountAction;
import app.driver.event.AppStateAction;
import app.driver.event.ChangeAmountEvent;
import app.driver.event.ChannelEvent;
import app.driver.event.CloseAction;
import app.driver.event.CloseEvent;
import app.driver.event.ConfirmationMessage;
import app.driver.event.ContactEvent;
import app.driver.event.CreditEvent;
import app.driver.event.CustomEstimateEvent;
import app.driver.event.DoneEvent;
import app.driver.event.DriverAction;
import app.driver.event.HeatmapEvent;
import app.driver.event.JobListMessage;
import app.driver.event.LocationEvent;
import app.driver.event.LocationPolicyEvent;
import app.driver.event.OfferAction;
import app.driver.event.OfferResponseAction;
import app.driver.event.OrderCancelAction;
import app.driver.event.OrderDisplayMessage;
import app.driver.event.PaymentErrorEvent;
import app.driver.event.PhotoAction;
import app.driver.event.ProfileAction;
import app.driver.event.RecipientEvent;
import app.driver.event.ScheduleAction;
import app.driver.event.StripeEvent;
import app.driver.event.TimeSettingsAction;
import app.driver.event.TopUpAction;
import app.driver.event.VehicleAction;
import app.driver.event.VehicleEvent;
import app.driver.event.WorkingRadiusEvent;

import app.text.MaskFormatter;

import java.util.function.BiFunction;

public final class PairMapperFactory implements BiFunction {
    /**
     * Any value outside 0 to 28 falls to the JobListMessage branch, which throws
     * ClassCastException unless obj is a DriverAction.
     */
    public final int kind;

    public PairMapperFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 12, 16 and 20 cast through Enum to the specific enum, so a key of
                // another enum type throws ClassCastException.
                return new AccountFormViewEvent((AccountFormEvent) ((Enum) obj), obj2);
            case 1:
                return new InstructionViewEvent((InstructionEvent) ((Enum) obj), obj2);
            case 2:
                return new PaymentErrorEvent((ChannelEvent) obj, obj2);
            case 3:
                return new CloseEvent((TimeSettingsAction) obj, obj2);
            case 4:
                // Null is passed as the fallback value for this lookup.
                return ((JsonObject) obj).optString((String) obj2, null);
            case 5:
                return new JoinEvent((CodeRegenerateEvent) obj, obj2);
            case 6:
                return new LocationEvent((TopUpAction) obj, obj2);
            case 7:
                return new DoneEvent((ScheduleAction) obj, obj2);
            case 8:
                return new LinkEvent((PersonalDetailsEvent) obj, obj2);
            case 9:
                return new ConfirmationMessage((LocationPolicyEvent) obj, obj2);
            case 10:
                JsonObject jsonObject = (JsonObject) obj;
                String str = (String) obj2;
                // The long is boxed to the returned Object. On JsonException the object and key
                // are logged as a warning and null is returned instead of the exception
                // propagating.
                try {
                    return jsonObject.getLong(str);
                } catch (JsonException e) {
                    PermanentStorageUtils.log.warn(MaskFormatter.concat("PermanentStorageUtils jsonToLongMapper (", String.valueOf(jsonObject), ", ", str, "): JSONException"), e);
                    return null;
                }
            case 11:
                JsonObject jsonObject2 = (JsonObject) obj;
                String str2 = (String) obj2;
                try {
                    // Same contract as kind 10, but for a String value.
                    return jsonObject2.getString(str2);
                } catch (JsonException e2) {
                    PermanentStorageUtils.log.warn(MaskFormatter.concat("PermanentStorageUtils jsonToStringMapper (", String.valueOf(jsonObject2), ", ", str2, "): JSONException"), e2);
                    return null;
                }
            case 12:
                return new DniFormViewEvent((DniFormEvent) ((Enum) obj), obj2);
            case 13:
                return new ProfileEvent((TripRatingEvent) obj, obj2);
            case 14:
                return new ContactEvent((CloseAction) obj, obj2);
            case 15:
                // The inner event pairs the PhotoAction key with the payload; the outer one
                // carries a fixed CUSTOM key.
                return new ProfileStateEvent(ProfileEditEvent.CUSTOM, new CustomEstimateEvent((PhotoAction) obj, obj2));
            case 16:
                return new OperationsViewEvent((OperationsEvent) ((Enum) obj), obj2);
            case 17:
                return new RideEvent((PhoneCodeSearchEvent) obj, obj2);
            case 18:
                return new RecipientEvent((AmountAction) obj, obj2);
            case 19:
                return new AboutPageEvent((VehicleAction) obj, obj2);
            case 20:
                return new AccountInfoViewEvent((AccountInfoEvent) ((Enum) obj), obj2);
            case 21:
                return new ChangeAmountEvent((OrderCancelAction) obj, obj2);
            case 22:
                return new StripeEvent((AppStateAction) obj, obj2);
            case 23:
                // Kinds 23 and 24 reuse StripeEvent under CUSTOM with a nested event, while kind
                // 22 uses the caller's AppStateAction key directly.
                return new StripeEvent(AppStateAction.CUSTOM, new VehicleEvent((OfferResponseAction) obj, obj2));
            case 24:
                return new StripeEvent(AppStateAction.CUSTOM, new CreditEvent((OfferAction) obj, obj2));
            case 25:
                return new OrderDisplayMessage((WorkingRadiusEvent) obj, obj2);
            case 26:
                return new TripEvent((AccountLogoutEvent) obj, obj2);
            case 27:
                return new AboutEvent((AboutAction) obj, obj2);
            case 28:
                return new HeatmapEvent((ProfileAction) obj, obj2);
            default:
                // Every kind not listed above, including negatives, lands here.
                return new JobListMessage((DriverAction) obj, obj2);
        }
    }
}
