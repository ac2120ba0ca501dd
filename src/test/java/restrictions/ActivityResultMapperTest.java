/*
 * Exercises ActivityResultMapper's two companion functions on Robolectric activities. The filter
 * admits only a present RxResultProcessingActivity. The mapper asks the system to exempt the app's
 * package from battery optimization and returns a Completable. That Completable stays pending
 * while the system screen is open and completes once the activity receives its result.
 */
package restrictions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import activity.RxResultProcessingActivity;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Optional;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultMapperTest {

    /**
     * An empty public static subclass gives Robolectric a concrete activity class it can build and
     * set up.
     */
    public static class ResultActivity extends RxResultProcessingActivity {
    }

    @Test
    public void exemptionRequestStartsTheSystemScreenAndCompletesOnItsResult() {
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        Optional<Activity> current = Optional.of(activity);
        assertTrue(ActivityResultMapper.Companion.getActivityFilter().test(current));

        Completable done = ActivityResultMapper.Companion.getResultMapper().apply(current);
        // The started intent is inspected only after subscribing, so the test holds whether the
        // mapper starts the screen on apply or on subscribe.
        TestObserver<Void> observer = done.test();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, started.intent.getAction());
        // The intent's data names the app's own package as a package: URI.
        assertEquals("package:" + activity.getPackageName(), started.intent.getData().toString());
        observer.assertNotComplete();

        // receiveResult delivers the result through the activity's result callback, and the
        // observer completes from there.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        observer.assertComplete();
    }

    @Test
    public void onlyResultProcessingActivitiesPassTheFilter() {
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(ActivityResultMapper.Companion.getActivityFilter().test(Optional.of(plain)));
        // An empty Optional fails the filter rather than throwing.
        assertFalse(ActivityResultMapper.Companion.getActivityFilter().test(Optional.empty()));
    }
}
