package timeline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.registration.RegistrationScreen;
import app.ui.widgets.TextViewPresenter;

import recycler.BaseViewHolder;

/**
 * A row of the registration form's pix key type list (ActionHandler 29 binds a DocumentTypeItem to
 * it): the row's view, selected when its type is, and its label; a selected row is scrolled to
 * (IdleScrollRunnable 29). The Pix details page's type list holds these rows.
 */
public final class TimelineScreen extends BaseViewHolder implements RegistrationScreen {
    public final View view;
    public final TextViewPresenter pixKeyView;

    public TimelineScreen(TextView view) {
        super(view);
        this.view = view;
        this.pixKeyView = new TextViewPresenter(view);
    }

    /** The list this row sits in (IdleScrollRunnable 29 scrolls it to a selected row). */
    public RecyclerView getRecyclerView() {
        return (RecyclerView) view.getParent();
    }

    /** This row's position in its list's adapter. */
    public int targetPosition() {
        return getRecyclerView().getChildAdapterPosition(view);
    }
}
