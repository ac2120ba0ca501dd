/*
 * Hands out, per selector, a ready-made value: a state or action event pairing a constant with an
 * optional payload, a lookup map from numeric code to enum constant, a boot-clock reading, a newly
 * built helper or provider, a shared instance, a fixed string, or null. The selector is fixed when
 * the object is built, so one instance always answers with the same kind of value. The event, map
 * and helper cases construct a new object on each get() call, so a caller may keep or change what
 * it receives without affecting later calls.
 */
package app.factory3;

import android.os.SystemClock;

import app.util.FlowUtils;
import app.events.EmailContinueEvent;
import app.events.ProfileEditEvent;
import app.events.ProfileStateEvent;
import app.events.SendDetailsEvent;
import app.events.ValueStateEvent;
import app.events.XferStateEvent;
import app.events.NameContinueEvent;
import app.events.ZoneStateEvent;

import app.driver.event.ChangeNotesAction;
import app.driver.event.ConfirmEvent;
import app.driver.event.LogoutAction;
import app.driver.event.StripeAction;
import app.driver.event.SearchEvent;
import app.driver.event.TimeEvent;
import app.driver.event.JobListEvent;
import app.driver.event.OrderMessage;

import app.api.DriverSession;
import operators.EmptySupplier;
import app.launcher.LauncherFilters;
import app.policy.IdHolder;
import compression.CompressionAlgorithm;
import signature.SignatureAlgorithm;
import app.ui.widgets.PlaceholderBinding;
import app.net.SessionProvider;
import controller.ImageSource;
import crypto.RsaEncryptor;
import crypto.curve.NamedCurve;
import logging2.PlatformLogger;

import java.util.HashMap;
import java.util.function.Supplier;

// Supplier of fixed events, lookup maps and other values chosen by selector
public final class ConstantFactory implements Supplier {
    /**
     * Chooses the branch in get(); 0 to 28 each have a case, and any other value, negative ones
     * included, falls to the default PlatformLogger.
     */
    public final int selector;

    public ConstantFactory(final int selector) {
        this.selector = selector;
    }

    @Override
    public Object get() {
        switch (selector) {
            case 0:
                // The null second argument marks an event that carries no payload, unlike cases 6
                // and 7, which pass the image source.
                return new ValueStateEvent(EmailContinueEvent.EXIT, null);
            case 1:
                return FlowUtils.just(EmptySupplier.EMPTY);
            case 2:
                return new XferStateEvent(SendDetailsEvent.SUCCESS_CONFIRMED, null);
            case 3:
                return new ProfileStateEvent(ProfileEditEvent.GOTO_APP_SETTINGS, null);
            case 4:
                return new ProfileStateEvent(ProfileEditEvent.SAVE, null);
            case 5:
                return new ProfileStateEvent(ProfileEditEvent.LOGOUT_CONFIRMED, null);
            case 6:
                return new ProfileStateEvent(ProfileEditEvent.OBTAIN_IMAGE, ImageSource.CAMERA);
            case 7:
                return new ProfileStateEvent(ProfileEditEvent.OBTAIN_IMAGE, ImageSource.GALLERY);
            case 8:
                return new ProfileStateEvent(ProfileEditEvent.DELETE_CURRENT_AVATAR, null);
            case 9:
                return new OrderMessage(JobListEvent.ADD_TO_CALENDAR, null);
            case 10:
                return new OrderMessage(JobListEvent.ADD_CREDIT, null);
            case 11:
                return new ZoneStateEvent(NameContinueEvent.EXIT, null);
            case 12:
                return new SearchEvent(LogoutAction.LOGOUT_CONFIRMED, null);
            case 13:
                return new SearchEvent(LogoutAction.CONFIRM_DELETE_ACCOUNT, null);
            case 14:
                // elapsedRealtime() gives milliseconds since boot, counting deep sleep, so it
                // keeps rising when the wall clock is changed; the long is boxed to Long to fit
                // the Object return type, and case 23 does the same.
                return SystemClock.elapsedRealtime();
            case 15: {
                HashMap map = new HashMap();
                for (CompressionAlgorithm errorCode : CompressionAlgorithm.values()) {
                    // The (int) cast makes every key an Integer, so lookups must pass an Integer;
                    // a Long or Short key of equal value finds nothing. If two constants share a
                    // code, put() keeps the one that comes later in values() order.
                    map.put((int) errorCode.code, errorCode);
                }
                return map;
            }
            case 16: {
                HashMap map = new HashMap();
                for (SignatureAlgorithm modeCode : SignatureAlgorithm.values()) {
                    map.put((int) modeCode.code, modeCode);
                }
                return map;
            }
            case 17:
                return new ConfirmEvent(ChangeNotesAction.CONFIRM_SUCCESS, null);
            case 18: {
                HashMap map = new HashMap();
                for (IdHolder policyType : IdHolder.values()) {
                    // Unlike the other map cases, the key is id as it is, with no cast, so lookups
                    // must use id's own type.
                    map.put(policyType.id, policyType);
                }
                return map;
            }
            case 19: {
                HashMap map = new HashMap();
                for (NamedCurve namedCurve : NamedCurve.values()) {
                    map.put((int) namedCurve.curveId, namedCurve);
                }
                return map;
            }
            case 20:
                return new TimeEvent(StripeAction.EXIT, null);
            case 21: {
                PlaceholderBinding placeholderBinding = new PlaceholderBinding();
                // enabled is forced to true after construction, whatever the constructor left
                // there.
                placeholderBinding.enabled = true;
                return placeholderBinding;
            }
            case 22:
                return new ImageHelper();
            case 23:
                return SystemClock.elapsedRealtime();
            case 24:
                return new SessionProvider(new DriverSession());
            case 25:
                return new RsaEncryptor();
            case 26:
                return LauncherFilters.INSTANCE;
            case 27: {
                // Callers of this selector receive null and must check for it before use.
                return null;
            }
            case 28:
                return "android/driver";
            default:
                // Reached for every selector outside 0 to 28.
                return new PlatformLogger(1);
        }
    }

    public ConstantFactory(final Object source, final int selector) {
        this.selector = selector;
    }

}
