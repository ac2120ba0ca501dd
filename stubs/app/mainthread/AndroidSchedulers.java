// Stands in for RxAndroid's AndroidSchedulers (io.reactivex.rxjava3.android.schedulers, not in the
// offline repository) under the name app.mainthread.AndroidSchedulers: mainThread() runs work on
// the main looper.
package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AndroidSchedulers {
    private static final Scheduler MAIN_THREAD =
            Schedulers.from(new Handler(Looper.getMainLooper())::post);

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
