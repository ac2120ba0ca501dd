package app.core2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.factory2.PreferenceStore;

import app.navigation4.ActivityNavigator;

import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The app's permission store: what RideProcessor.getAuthState() hands the permission steps and
 * checkers (ServiceFactory2's default kind builds it over the app's context and preferences).
 * classify gives 1 for a granted permission, 2 for one never asked for, 3 for one refused before
 * that may still be asked for, 4 for one that can't be asked for (refused for good, or one this
 * Android version doesn't have); uploadAsync asks for it from the app's current screen and hands the
 * answer (a Boolean) on; isOnline tells whether the location permission is granted.
 */
public final class SettingsStore extends LogDispatcher {

    /** Prefix of the preference that marks a permission as asked for once. */
    public static final String ASKED_KEY_PREFIX = "permissionAsked_";

    public final Supplier contextProvider;
    public final PreferenceStore preferences;

    public SettingsStore(Supplier contextProvider, PreferenceStore preferences) {
        this.contextProvider = contextProvider;
        this.preferences = preferences;
    }

    /** The Android permissions behind a kind (any one of them granted counts); empty where there is none to ask for. */
    public static String[] permissionsOf(PermissionKind kind) {
        switch (kind) {
            case LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case GALLERY:
                return new String[]{Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};
            case CALL_PHONE:
                return new String[]{Manifest.permission.CALL_PHONE};
            case PUSH_NOTIFICATIONS:
                return Build.VERSION.SDK_INT >= 33 ? new String[]{Manifest.permission.POST_NOTIFICATIONS} : new String[0];
            default:
                return new String[0];
        }
    }

    public final Context context() {
        return (Context) contextProvider.get();
    }

    public final boolean isGranted(String[] permissions) {
        Context context = context();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * The app's current screen, as the activity navigator has it (ActivityNavigator.LOG: a screen is
     * made current at its start, before its controller attaches, so a screen asks from itself), or
     * null while none is.
     */
    public static Activity currentActivity() {
        Optional<Activity> current = (Optional<Activity>) ActivityNavigator.LOG.F();
        return current == null ? null : current.orElse(null);
    }

    @Override
    public boolean isOnline() {
        return isGranted(permissionsOf(PermissionKind.LOCATION));
    }

    @Override
    public int classify(PermissionKind event) {
        String[] permissions = permissionsOf(event);
        if (permissions.length == 0) {
            // Notifications before Android 13 have no runtime permission: only the app's settings
            // turn them on.
            if (event == PermissionKind.PUSH_NOTIFICATIONS) {
                return NotificationManagerCompat.from(context()).areNotificationsEnabled() ? 1 : 4;
            }
            return 4;
        }
        if (isGranted(permissions)) {
            return 1;
        }
        if (preferences.getString(ASKED_KEY_PREFIX + event.name(), null) == null) {
            return 2;
        }
        // Refused before: Android gives a rationale while the permission may still be asked for;
        // with none it asks no more. With no activity in front this can't be told, so it may be asked.
        Activity activity = currentActivity();
        if (activity == null || ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
            return 3;
        }
        return 4;
    }

    @Override
    public void uploadAsync(PermissionKind event, Consumer callback) {
        String[] permissions = permissionsOf(event);
        Activity activity = currentActivity();
        if (permissions.length == 0 || !(activity instanceof ComponentActivity)) {
            // Nothing to ask for, or no screen to ask from: the permission stays as it is.
            callback.accept(classify(event) == 1);
            return;
        }
        String key = ASKED_KEY_PREFIX + event.name();
        preferences.putString(key, "true");
        ActivityResultLauncher[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> results) -> {
                    launcher[0].unregister();
                    callback.accept(results.containsValue(Boolean.TRUE));
                });
        launcher[0].launch(permissions);
    }
}
