/*
 * Function0 that builds one view wrapper for ExpirationDateActivity, chosen by the kind fixed at
 * construction, and creates a new object on every invoke. Kinds 0 to 3 give the cancel button,
 * page title, date picker and hint message, and any other kind gives the done button.
 */
package app.ui5;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.android.presentation.view.ExpirationDateActivity;

import kotlin.jvm.functions.Function0;
import app.ui.widgets.DatePickerPresenter;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;

public final class ExpirationDateViewFactory implements Function0 {
    public final int kind;
    public final ExpirationDateActivity activity;

    public ExpirationDateViewFactory(ExpirationDateActivity expirationDateActivity, int i) {
        this.kind = i;
        this.activity = expirationDateActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = ExpirationDateActivity.DEFAULT_STATE;
                return new TextValueView(this.activity, R.id.expiration_date_cancel_button);
            case 1:
                int i2 = ExpirationDateActivity.DEFAULT_STATE;
                return new TextViewPresenter(this.activity, R.id.expiration_date_page_title);
            case 2:
                int i3 = ExpirationDateActivity.DEFAULT_STATE;
                // The date picker wrapper takes only the activity and no view id, unlike every
                // other kind here.
                return new DatePickerPresenter(this.activity);
            case 3:
                int i4 = ExpirationDateActivity.DEFAULT_STATE;
                return new TextViewPresenter(this.activity, R.id.expiration_date_hint_message);
            // Kind 4 and every unmatched value, negatives included, land here.
            default:
                int i5 = ExpirationDateActivity.DEFAULT_STATE;
                return new TextValueView(this.activity, R.id.expiration_date_done_button);
        }
    }
}
