package app.dispatch2;

import android.location.Geocoder;

import app.device.BootAwarePreferences;
import app.device.EnumPreferences;
import app.driver.core.GeocodingService;
import app.model3.Identifier;
import app.model3.Point2;
import app.model3.RemoteDisconnect;
import app.session2.SessionManager2;
import app.tasks.SessionState;
import app.text.MaskFormatter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Supplier;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.Callable;

/**
 * Kind 1 (EnumPreferences.loadEnum, after the memory cache came up empty): the text stored under
 * the key in the preferences, kept in the memory cache for the next read; empty when nothing is
 * stored.
 * <p>
 * The (kind, owner, argument) form is run as a Callable (by the fromCallable / defer stand-ins):
 * kind 4 (RatingPresenter, after the rating is sent) = the session's stored update of the rated
 * order, the order id's entry in the SessionState (null, so an empty maybe, when none is held).
 * kind 25 (SessionManager2.onMessage) = the sign-in session's handling of a server message: a
 * RemoteDisconnect disconnects the session (remote, the message's trace as the reason).
 * kind 21 (GeocodingService, platform variant) = the device Geocoder's addresses at the point
 * (at most one: MultiDispatcher 0 takes the first; assumed).
 * The other kinds of this form (2/3, 6, 7/8, 13/15/28, 22/23, 24) wait on owner types that
 * are still left out (NAMES.md, session 18 part P8 round 3).
 */
public final class TaskDispatcher implements Supplier<MaybeSource<String>>, Callable<Object> {
    public final String key;
    public final int kind;
    public final BootAwarePreferences preferences;
    public final Object owner;
    public final Object argument;

    public TaskDispatcher(String key, int kind, BootAwarePreferences preferences) {
        this.key = key;
        this.kind = kind;
        this.preferences = preferences;
        this.owner = null;
        this.argument = null;
    }

    public TaskDispatcher(int kind, Object owner, Object argument) {
        this.key = null;
        this.kind = kind;
        this.preferences = null;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 4:
                messages.MessageWrapper held = ((SessionState) owner).controller.find((Identifier) argument);
                return held == null ? null : held.payload;
            case 25:
                // The sign-in session's server message (SessionManager2.onMessage): the server's
                // RemoteDisconnect ends the session as a remote disconnect with the server's trace
                // as its reason; the session has nothing to do for any other message.
                if (argument instanceof RemoteDisconnect) {
                    ((SessionManager2) owner).disconnect(((RemoteDisconnect) argument).trace, true);
                }
                return Completable.complete();
            case 21: {
                Point2 point = (Point2) argument;
                Geocoder geocoder = (Geocoder) ((GeocodingService) owner).provider;
                try {
                    return geocoder.getFromLocation(point.latitude, point.longitude, 1);
                } catch (IOException failed) {
                    throw new UncheckedIOException(failed);
                }
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public MaybeSource<String> get() {
        String stored = preferences.getString(key, null);
        if (stored == null) {
            return Maybe.empty();
        }
        EnumPreferences.cache.put(key, stored);
        EnumPreferences.log.debug(MaskFormatter.join("Got value for ", key, " = ", stored, " from preferences"));
        return Maybe.just(stored);
    }
}
