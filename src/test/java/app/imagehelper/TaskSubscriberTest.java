/*
 * Wraps an already-failed Play services Task in a Completable through TaskSubscriber and checks
 * that the same exception instance reaches the subscriber.
 */
package app.imagehelper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.gms.tasks.Tasks;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.TestObserver;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A Play services Task as an RxJava stream: its outcome reaches the subscriber. */
@RunWith(RobolectricTestRunner.class)
public class TaskSubscriberTest {

    @Test
    public void failedTaskEndsTheCompletableWithItsError() {
        IOException failure = new IOException("offline");
        TestObserver<Void> observer = Completable.create(new TaskSubscriber(Tasks.forException(failure))).test();
        // Task listeners added without an executor run on the main thread, so the looper is idled
        // before the error can be observed.
        shadowOf(Looper.getMainLooper()).idle();
        // Passing the instance checks the exact exception object, not just its class.
        observer.assertError(failure);
    }
}
