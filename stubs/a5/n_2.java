// Stands in for androidx.core's RequestExecutor.HandlerExecutor under the machine name a5.n_2 (served
// androidx.core keeps it package-private): the font request callback's executor, posting each task to
// its handler (app.shared.AppWrapper.applyTypeface).
package a5;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class n_2 implements Executor {
    public final Handler handler;

    public n_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
        }
    }
}
