/*
 * Function0 that builds one view wrapper for TopUpStatusActivity, chosen by the kind fixed at
 * construction, creating a new object on each invoke. Kind 0 gives the status image, 1 the money
 * amount, 2 the main text, 3 the secondary text, and any other kind the done button.
 */
package app.ui5;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.android.presentation.view.TopUpStatusActivity;

import kotlin.jvm.functions.Function0;
import app.ui.widgets.AvatarView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;

public final class TopUpStatusViewFactory implements Function0 {
    public final int kind;
    public final TopUpStatusActivity activity;

    public TopUpStatusViewFactory(TopUpStatusActivity topUpStatusActivity, int i) {
        this.kind = i;
        this.activity = topUpStatusActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = TopUpStatusActivity.defaultValue;
                // Only the image uses AvatarView; the three text kinds that follow are
                // TextViewPresenter wrappers.
                return new AvatarView(this.activity, R.id.top_us_status_image);
            case 1:
                int i2 = TopUpStatusActivity.defaultValue;
                return new TextViewPresenter(this.activity, R.id.top_us_status_money);
            case 2:
                int i3 = TopUpStatusActivity.defaultValue;
                return new TextViewPresenter(this.activity, R.id.top_us_status_main_text);
            case 3:
                int i4 = TopUpStatusActivity.defaultValue;
                return new TextViewPresenter(this.activity, R.id.top_us_status_secondary_text);
            // Kind 4 and every unmatched value, negatives included, give the done button.
            default:
                int i5 = TopUpStatusActivity.defaultValue;
                return new TextValueView(this.activity, R.id.top_us_status_done_button);
        }
    }
}
