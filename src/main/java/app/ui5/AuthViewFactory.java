/*
 * Function0 that creates one view wrapper for AuthActivity's sign-in screen, chosen by the kind
 * fixed at construction. Kinds 0 to 3 and 7 onward build a new wrapper bound to a layout id in the
 * activity on every invoke. Kinds 4 to 6 build nothing and return parts of an existing phone
 * container instead.
 */
package app.ui5;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.android.presentation.view.AuthActivity;

import kotlin.jvm.functions.Function0;
import app.ui.widgets.CheckBoxPresenter;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import controls.ContainerView;
import controls.ProgressView;

public final class AuthViewFactory implements Function0 {
    public final int kind;
    public final AuthActivity activity;

    public AuthViewFactory(AuthActivity authActivity, int i) {
        this.kind = i;
        this.activity = authActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mapping: 0 progress view, 1 request-code button, 2 company-info button, 3 phone-edit
        // container, 7 checkbox, 8 terms agreement text.
        switch (this.kind) {
            case 0:
                int i = AuthActivity.DEFAULT_STATE;
                return new ProgressView(this.activity, R.id.auth_progress);
            case 1:
                int i2 = AuthActivity.DEFAULT_STATE;
                return new TextValueView(this.activity, R.id.auth_request_code_button);
            case 2:
                int i3 = AuthActivity.DEFAULT_STATE;
                return new TextValueView(this.activity, R.id.auth_company_info_button);
            case 3:
                int i4 = AuthActivity.DEFAULT_STATE;
                return new ContainerView(this.activity, R.id.edit_phone_layout);
            case 4:
                int i5 = AuthActivity.DEFAULT_STATE;
                // Kinds 4, 5 and 6 force the activity's secondLazy and return its input, prefix
                // and message views in turn, so that lazy value must hold a ContainerView or the
                // cast fails.
                return ((ContainerView) ((kotlin.Lazy) this.activity.secondLazy).getValue()).inputView;
            case 5:
                int i6 = AuthActivity.DEFAULT_STATE;
                return ((ContainerView) ((kotlin.Lazy) this.activity.secondLazy).getValue()).prefixView;
            case 6:
                int i7 = AuthActivity.DEFAULT_STATE;
                return ((ContainerView) ((kotlin.Lazy) this.activity.secondLazy).getValue()).messageView;
            case 7:
                int i8 = AuthActivity.DEFAULT_STATE;
                return new CheckBoxPresenter(this.activity, R.id.auth_checkbox);
            case 8:
                int i9 = AuthActivity.DEFAULT_STATE;
                return new TextViewPresenter(this.activity, R.id.auth_terms_and_conditions_agree_with);
            // Any kind other than 0 to 8, negatives included, builds the terms-and-conditions
            // button.
            default:
                int i10 = AuthActivity.DEFAULT_STATE;
                return new TextValueView(this.activity, R.id.auth_terms_and_conditions_button);
        }
    }
}
