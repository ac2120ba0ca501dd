/*
 * Serves two unrelated callbacks, and the meaning of the untyped fields depends on which
 * constructor built the object. When built by ProfilePresenter, apply_2 turns a CarUpdateStatus
 * into the next step of a profile update. When built with a TaskCompletionSource, a(Exception)
 * completes that source, first waiting up to two seconds on a background thread when flag is true.
 */
package app.account;

import app.api.CarUpdateStatus;
import app.api.ProfileErrorCode;
import app.api.UpdateAccountRequest;
import app.dispatch6.TaggedHandler;
import app.driver.router.DriverServiceActor;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ProfileUpdateTask implements g50.h_2, fa.g_2 {
    public final Object receiver;
    public final boolean flag;
    public final Object source;
    public final Object argument;

    public ProfileUpdateTask(ProfilePresenter receiver, boolean flag, DriverServiceActor source, UpdateAccountRequest argument) {
        this.receiver = receiver;
        this.flag = flag;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public void a(Exception e) {
        rf.b_2 target = (rf.b_2) this.receiver;
        TaskCompletionSource completion = (TaskCompletionSource) this.source;
        kf.b_2 result = (kf.b_2) this.argument;
        if (e != null) {
            completion.trySetException(e);
            return;
        }
        if (this.flag) {
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new h9.i_2(25, target, latch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService executor = kf.w_2.a;
            boolean interrupted = false;
            try {
                long remaining = unit.toNanos(2L);
                long deadline = System.nanoTime() + remaining;
                // Keeps waiting for the rest of the two seconds when interrupted, restoring the flag afterwards
                while (true) {
                    try {
                        latch.await(remaining, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException ignored) {
                        // Remaining time is recomputed from a fixed deadline, so interruptions
                        // never stretch the total wait past two seconds.
                        remaining = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        completion.trySetResult(result);
    }

    @Override
    public Object apply_2(Object obj) {
        ProfilePresenter profilePresenter = (ProfilePresenter) this.receiver;
        DriverServiceActor driverServiceActor = (DriverServiceActor) this.source;
        UpdateAccountRequest updateAccountRequest = (UpdateAccountRequest) this.argument;
        CarUpdateStatus carUpdateStatus = (CarUpdateStatus) obj;
        int ordinal = carUpdateStatus.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                return d50.h_2.j(ProfileErrorCode.REQUEST_FAILED);
            }
            return profilePresenter.handleResult(carUpdateStatus);
        } else if (!this.flag) {
            return d50.h_2.j(ProfileErrorCode.UPDATED);
        } else {
            return driverServiceActor.updateAccount(updateAccountRequest).k(new TaggedHandler(20));
        }
    }

    /**
     * Constructor for the completion role: receiver is the object handed to the thread, and
     * argument is the value set on success.
     */
    public ProfileUpdateTask(rf.b_2 receiver, TaskCompletionSource source, boolean flag, kf.b_2 argument) {
        this.receiver = receiver;
        this.source = source;
        this.flag = flag;
        this.argument = argument;
    }
}
