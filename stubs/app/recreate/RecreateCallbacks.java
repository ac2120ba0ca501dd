// Stands in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (package-private in the
// served core 1.6.0) under a renamed name (package `app.recreate`), for
// app.workmanager.IdleScrollRunnable kind 18: builds the served callbacks for the activity being
// recreated and hands every lifecycle call on to them.
package app.recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String SERVED = "androidx.core.app.ActivityRecreator$LifecycleCheckCallbacks";

    private final Application.ActivityLifecycleCallbacks served;

    public RecreateCallbacks(Activity activity) {
        try {
            Constructor<?> constructor = Class.forName(SERVED).getDeclaredConstructor(Activity.class);
            constructor.setAccessible(true);
            served = (Application.ActivityLifecycleCallbacks) constructor.newInstance(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The token of the activity instance being recreated (the served callbacks' field). */
    public void setCurrentlyRecreatingToken(Object token) {
        try {
            Field field = served.getClass().getDeclaredField("currentlyRecreatingToken");
            field.setAccessible(true);
            field.set(served, token);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        served.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        served.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        served.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        served.onActivityPaused(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        served.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        served.onActivityStopped(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        served.onActivityDestroyed(activity);
    }
}
