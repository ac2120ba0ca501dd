/*
 * Lazy factory for the offer screen's view wrappers, with one $r8$classId per instance choosing
 * the widget that invoke builds. Each call creates a new wrapper bound to the owning activity.
 */
package app.driver.ui4;

import android.view.View;

import app.ui.widgets.OptionalViewHolder;
import app.ui.widgets.TextViewPresenter;
import com.movi.taxi.partner.R;

import kotlin.jvm.functions.Function0;

public final class OfferViewFactory implements Function0 {
    /**
     * 0 is the progress view, 1 the pickup time and distance text, 2 the pickup holder, and any
     * other value the stop holder.
     */
    public final /* synthetic */ int $r8$classId;
    public final OfferActivity owner;

    public /* synthetic */ OfferViewFactory(OfferActivity offerActivity, int classId) {
        this.$r8$classId = classId;
        this.owner = offerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                OfferActivity offerActivity = this.owner;
                // The progress wrapper takes the background view itself, so it is looked up here;
                // findViewById returns null if the layout lacks this id.
                View findViewById = offerActivity.findViewById(R.id.offer_progress_background);
                return new OfferProgressView(offerActivity, findViewById);
            case 1:
                return new TextViewPresenter(this.owner, R.id.offer_pickup_time_and_distance_text);
            case 2:
                return new OptionalViewHolder(this.owner, R.id.offer_pickup_text, R.id.offer_pickup_container, 8);
            // Pickup and stop holders differ only in their text and container ids, and every id
            // above 2 lands here.
            default:
                return new OptionalViewHolder(this.owner, R.id.offer_stop_text, R.id.offer_stop_container, 8);
        }
    }
}
