/*
 * Function0 that builds one view wrapper for FeedbackDetailsActivity, chosen by the kind fixed at
 * construction: kind 0 the page title, kind 1 the feedback text field, anything else the send
 * button. Each invoke creates a new object.
 */
package app.ui5;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;

import kotlin.jvm.functions.Function0;
import app.ui.widgets.TextFieldView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;

public final class FeedbackDetailsViewFactory implements Function0 {
    public final int kind;
    public final FeedbackDetailsActivity activity;

    public FeedbackDetailsViewFactory(FeedbackDetailsActivity feedbackDetailsActivity, int i) {
        this.kind = i;
        this.activity = feedbackDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = FeedbackDetailsActivity.DEFAULT_STATE;
                return new TextViewPresenter(this.activity, R.id.feedback_details_page_title);
            case 1:
                int i2 = FeedbackDetailsActivity.DEFAULT_STATE;
                return new TextFieldView(this.activity, R.id.feedback_details_edit);
            // Kind 2 and any other unmatched value, negatives included, fall through to the send
            // button.
            default:
                int i3 = FeedbackDetailsActivity.DEFAULT_STATE;
                return new TextValueView(this.activity, R.id.feedback_details_send_button);
        }
    }
}
