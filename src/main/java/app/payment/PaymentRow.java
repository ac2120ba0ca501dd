package app.payment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;

/**
 * A payment list row whose icon carries an indicator dot (IndicatorToggle's kinds other than 0
 * switch it).
 */
public abstract class PaymentRow extends RecyclerView.ViewHolder {
    public final ImageViewWithIndicator indicatorView;

    protected PaymentRow(View itemView, ImageViewWithIndicator indicatorView) {
        super(itemView);
        this.indicatorView = indicatorView;
    }
}
