// Stands in for lifecycle-process's EmptyActivityLifecycleCallbacks (machine name m_2; lifecycle-process
// is not on the class path): every callback does nothing, so a subclass (androidx.lifecycle.z_2)
// overrides only the ones it needs.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class m_2 implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
