package inflate;

import android.view.View;
import android.view.ViewGroup;

/** Told on the main thread when an asynchronous inflation (app.platform.DispatchHolder.inflateAsync) is done. */
public interface OnInflateFinishedListener {
    void onInflateFinished(View view, int resId, ViewGroup parent);
}
