/*
 * Click listener that runs its action once per main-loop pass: a click sets clicked, runs the
 * action and posts itself to the main thread to clear the flag, so further clicks before that post
 * runs are dropped.
 */
package app.ui4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.function.Consumer;

public final class ClickGuard implements View.OnClickListener, Runnable {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Consumer action;
    public boolean clicked = false;

    public ClickGuard(Consumer action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        // Clicks are also ignored while the hosting Activity is finishing.
        boolean isFinishing = context != null && (context instanceof Activity) && ((Activity) context).isFinishing();

        if (!clicked && !isFinishing) {
            clicked = true;
            this.action.accept(view);
            mainHandler.post(this);
        }
    }

    @Override
    public final void run() {
        clicked = false;
    }
}
