// Stands in for RxAndroid's AndroidSchedulers (io.reactivex.rxjava3.android.schedulers) under the name
// app.mainthread.AndroidSchedulers: mainThread() runs work on the main looper. Hands on to the served
// io.reactivex.rxjava3:rxandroid.
package app.mainthread;

import io.reactivex.rxjava3.core.Scheduler;

public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
    }
}
