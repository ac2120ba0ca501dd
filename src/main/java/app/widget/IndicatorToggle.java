/*
 * Adapts a row's view holder to Dismissible so that visibility drives its indicator. Kind 0 treats
 * the target as a SideMenuItemViewHolder and toggles its icon's indicator; any other kind treats
 * it as a PaymentRow and toggles its indicatorView.
 */
package app.widget;

import app.ui.views.Dismissible;
import app.payment.PaymentRow;

import androidx.recyclerview.widget.RecyclerView;

public final class IndicatorToggle implements Dismissible {

    public final int kind;
    public final RecyclerView.ViewHolder target;

    public IndicatorToggle(RecyclerView.ViewHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void applyEnabled(boolean enabled) {}

    private final void applyVisible(boolean visible) {}

    @Override
    public final void setEnabled(boolean enabled) {
        // Neither kind reacts to enabling.
        int kind = this.kind;
    }

    @Override
    public final void setVisible(boolean visible) {
        // A target whose class does not match its kind throws ClassCastException. visible goes
        // straight to setIndicatorEnabled, so hiding turns the indicator off.
        switch (kind) {
            case 0:
                ((SideMenuItemViewHolder) target).getIconView().setIndicatorEnabled(visible);
                return;
            default:
                ((PaymentRow) target).indicatorView.setIndicatorEnabled(visible);
                return;
        }
    }
}
