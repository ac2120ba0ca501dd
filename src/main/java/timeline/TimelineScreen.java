package timeline;

import android.view.View;
import android.widget.TextView;

import app.registration.RegistrationScreen;
import app.ui.widgets.TextViewPresenter;

/**
 * A row of the registration form's pix key type list (ActionHandler 29 binds a DocumentTypeItem to
 * it): the row's view, selected when its type is, and its label.
 */
public final class TimelineScreen implements RegistrationScreen {
    public final View view;
    public final TextViewPresenter pixKeyView;

    public TimelineScreen(TextView view) {
        this.view = view;
        this.pixKeyView = new TextViewPresenter(view);
    }
}
