/*
 * Switches the status bar icons between light and dark for an activity's window.
 * makeStatusBarIconsLight first tries a vendor window method through setMiuiStatusBarDark, and
 * falls back to a hidden layout params flag when that returns false. Unless something throws, it
 * then also sets the standard light-status-bar appearance through an insets controller chosen by
 * SDK level. Any exception along the way is logged, not thrown.
 */
package app.imagehelper;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.insets.InsetsControllerApi30;
import app.insets.InsetsControllerApi35;
import app.insets.InsetsControllerLegacy;

import app.logging.Logger2;

import app.sheet.BaseModalActivity;

import app.viewutil.DecorViewHandle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class StatusBarIconHelper {
    public static final Logger2 logger = Logger2.forClass(StatusBarIconHelper.class);

    public static void makeStatusBarIconsLight(BaseModalActivity activity, boolean lightIcons) {
        try {
            Window window = activity.getWindow();
            if (!setMiuiStatusBarDark(window, lightIcons) && window != null) {
                // Meizu devices keep the dark icon flag in a hidden layout params field
                try {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    Field darkIconFlagField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkIconFlagField.setAccessible(true);
                    meizuFlagsField.setAccessible(true);
                    int darkIconFlag = darkIconFlagField.getInt(null);
                    int meizuFlags = meizuFlagsField.getInt(layoutParams);
                    // Light icons clear the flag bit and dark icons set it: with flag 4 and
                    // current flags 5, light gives 1 and dark leaves 5.
                    meizuFlagsField.setInt(layoutParams, lightIcons ? ~darkIconFlag & meizuFlags : darkIconFlag | meizuFlags);
                    window.setAttributes(layoutParams);
                } catch (Exception exception) {
                    // not a Meizu device
                }
            }
            View view = window.getDecorView();
            DecorViewHandle decorViewHandle = new DecorViewHandle(view);
            // SDK 35 and up uses InsetsControllerApi35, 30 to 34 uses InsetsControllerApi30, and
            // older levels use the legacy controller. The light status bar value is the inverse of
            // lightIcons because light bars carry dark icons.
            int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= 35 ? new InsetsControllerApi35(window, decorViewHandle)
                    : sdkInt >= 30 ? new InsetsControllerApi30(window, decorViewHandle)
                    : new InsetsControllerLegacy(window, decorViewHandle)).setLightStatusBars(!lightIcons);
        } catch (Exception exception) {
            logger.error("Exception on makeStatusBarIconsLightAndroidM", exception);
        }
    }

    public static boolean setMiuiStatusBarDark(Window window, boolean lightIcons) {
        if (window != null) {
            Class<?> windowClass = window.getClass();
            try {
                Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParamsClass);
                Class<?>[] parameterTypes = new Class[]{Integer.TYPE, Integer.TYPE};
                Method method = windowClass.getMethod("setExtraFlags", parameterTypes);
                // The flag is the second argument in both branches; light icons pass 0 as the
                // first argument and dark icons pass the flag again.
                if (lightIcons) {
                    method.invoke(window, 0, darkModeFlag);
                } else {
                    method.invoke(window, darkModeFlag, darkModeFlag);
                }
                return true;
            } catch (Exception exception) {
                return false;
            }
        }
        return false;
    }
}
