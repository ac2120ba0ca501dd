package inflate;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

/** One pending asynchronous inflation: what to inflate, where, and whom to tell on which handler. */
public class InflateRequest {
    public BasicInflater inflater;
    public Handler handler;
    public int resId;
    public ViewGroup parent;
    public View view;
    public OnInflateFinishedListener callback;
}
