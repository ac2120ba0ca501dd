package inflate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The layout inflater app.platform.DispatchHolder's asynchronous inflation uses off the main thread: a plain
 * inflater that resolves unqualified tags against the framework's widget, webkit and app packages.
 */
public class BasicInflater extends LayoutInflater {
    private static final String[] CLASS_PREFIXES = {"android.widget.", "android.webkit.", "android.app."};

    public BasicInflater(Context context) {
        super(context);
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        return new BasicInflater(newContext);
    }

    @Override
    protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        for (String prefix : CLASS_PREFIXES) {
            try {
                View view = createView(name, prefix, attrs);
                if (view != null) {
                    return view;
                }
            } catch (ClassNotFoundException e) {
                // tried with the next prefix
            }
        }
        return super.onCreateView(name, attrs);
    }
}
