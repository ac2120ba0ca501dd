// Stands in for Play services cloud messaging's acknowledgement listener (machine name db.i_2): when the
// "message handled" request ends, however it ends, the waiting receiver's latch is counted down.
package db;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class i_2 implements OnCompleteListener<Object> {
    private final CountDownLatch latch;

    public i_2(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onComplete(Task<Object> task) {
        latch.countDown();
    }
}
