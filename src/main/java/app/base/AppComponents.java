package app.base;

import appcontext.AppContextHolder;
import com.lanviren.taxi.driver.DriverApp;
import strings.SessionInfo;

/**
 * Static access to the app-wide components for code that holds no reference of its own: reads them
 * from the application's component each time.
 */
public final class AppComponents {

    private AppComponents() {
    }

    /** The texts of the current app context (built by the application's component). */
    public static SessionInfo getStringTable() {
        return DriverApp.fromContext(AppContextHolder.getContext()).getAppComponent().appContext().strings();
    }
}
