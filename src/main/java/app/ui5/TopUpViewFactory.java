/*
 * Function0 that builds one view wrapper for TopUpActivity's top-up-by-card screen, chosen by the
 * kind fixed at construction, creating a new object on each invoke. Kind 0 gives the title, 1 the
 * chosen card icon, 2 a ButtonTextHolder, 3 the custom amount field, 4 the continue button, and
 * any other kind the fee hint.
 */
package app.ui5;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.android.presentation.view.TopUpActivity;

import kotlin.jvm.functions.Function0;
import app.ui.widgets.AvatarView;
import app.ui.widgets.TextFieldPresenter;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;

public final class TopUpViewFactory implements Function0 {
    public final int kind;
    public final TopUpActivity activity;

    public TopUpViewFactory(TopUpActivity topUpActivity, int i) {
        this.kind = i;
        this.activity = topUpActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = TopUpActivity.defaultValue;
                return new TextViewPresenter(this.activity, R.id.top_up_by_card_title);
            case 1:
                int i2 = TopUpActivity.defaultValue;
                return new AvatarView(this.activity, R.id.top_up_by_card_choose_card_icon);
            case 2:
                int i3 = TopUpActivity.defaultValue;
                // Kind 2 passes the activity and a fixed 1 to ButtonTextHolder instead of a view
                // id.
                return new ButtonTextHolder(this.activity, 1);
            case 3:
                int i4 = TopUpActivity.defaultValue;
                return new TextFieldPresenter(this.activity, R.id.top_up_by_card_custom_amount);
            case 4:
                int i5 = TopUpActivity.defaultValue;
                return new TextValueView(this.activity, R.id.top_up_by_card_continue_button);
            // Kind 5 and every unmatched value, negatives included, give the fee hint.
            default:
                int i6 = TopUpActivity.defaultValue;
                return new TextViewPresenter(this.activity, R.id.top_up_by_card_fee_hint);
        }
    }
}
