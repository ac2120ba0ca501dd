package app.offers;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import diff.DiffListener;

/**
 * A job header row: its list, its root view and the position the list scrolls to when the row is
 * highlighted (tasks2.TaskRunnable 8).
 */
public interface JobHeaderBinder extends DiffListener {
    RecyclerView getList();

    View getRoot();

    int scrollTarget();
}
