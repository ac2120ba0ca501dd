package androidx.datastore.preferences.protobuf;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import graph.Vertex;

/**
 * Machine-named helper of the location matcher (RideProcessor.onLocation, graph.LocationGraph):
 * p gives a fork chain's cost, how far its fixes jump on average (the mean of its vertices' initial
 * suddenness, the distance each was added at from its parent; the mean is assumed, so chains of
 * different lengths compare). Lower is the more plausible chain. An empty chain costs 0.
 * s is Compose UI's materialize, as the Compose bodies (app.ui3, app.compose, SwitchKt) call it
 * before setting a layout node's modifier.
 */
public final class k1_2 {

    private k1_2() {
    }

    /** The value, which must not be null (PushNotification.evaluate checks its script scope so). */
    public static <T> T M(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /**
     * Firebase Sessions' CrashEventReceiver.notifyCrashOccurred, which Crashlytics' uncaught-exception
     * handling (dispatch.TaggedDelegate) calls before the fatal event is written: a session still in the
     * foreground is sent to the background now, so the crash ends it. Any failure is swallowed, as the
     * crash is being handled.
     */
    public static void w() {
        try {
            th.f1_2 repository = th.CrashEventReceiver.sharedSessionRepository;
            if (repository != null && repository.i) {
                repository.appBackground();
            }
        } catch (Exception ignored) {
        }
    }

    public static double p(List path) {
        if (path.isEmpty()) {
            return 0.0;
        }
        double total = 0.0;
        for (Object vertex : path) {
            total += ((Vertex) vertex).getInitialSuddenness2();
        }
        return total / path.size();
    }

    /**
     * The text, which must not be null (app.ui.items.ItemBinder: an image row's formatted text, the
     * image URL its identifier is made from; the String form of M, assumed).
     */
    public static String k(String value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** The modifier with its composed elements built in the composer's composition (Compose UI's materialize). */
    public static Modifier s(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * An avatar as the profile's imageUrl (ProfilePresenter, UserInfoPresenter save it so): a picked
     * image (images.ButtonState) as its data URI, an unchanged one (identifiers.TextIdentifier, made
     * from the stored imageUrl) as that URL, no image as null.
     */
    public static String l(images.ButtonConfig image) throws java.io.IOException {
        if (image instanceof images.ButtonState) {
            return ((images.ButtonState) image).readData();
        }
        if (image instanceof identifiers.TextIdentifier) {
            return ((identifiers.TextIdentifier) image).value;
        }
        return null;
    }
}
