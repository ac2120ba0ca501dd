package app.offers;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.widgets.TextViewPresenter;
import diff.DiffListener;

/**
 * A job header row: its title and subtitle, its view (support.CallbackHandler binds them and marks
 * a highlighted row selected), and its list and the position the list scrolls to when
 * the row is highlighted (tasks2.TaskRunnable 8).
 */
public interface JobHeaderBinder extends DiffListener {
    TextViewPresenter getTitleLabel();

    TextViewPresenter getSubtitleLabel();

    View getItemView();

    RecyclerView getList();

    int scrollTarget();
}
