/*
 * Presenter for a card's non-active foreground that also drives the card's selected mark,
 * recomputing it from the item view's selected state whenever the foreground's visibility is set.
 */
package app.ui5;

import android.view.View;

import com.movi.taxi.partner.R;

import app.ui.widgets.BaseViewPresenter;

public final class SelectableCardBinding extends BaseViewPresenter {
    public final CardViewHolder card;
    public final View itemView;

    public SelectableCardBinding(View view, CardViewHolder cardViewHolder) {
        super(view, R.id.card_non_active_foreground);
        this.itemView = view;
        this.card = cardViewHolder;
    }

    @Override // app.ui.widgets.BaseViewPresenter, viewbinding.Dismissible
    public final void setVisible(boolean z) {
        super.setVisible(z);
        CardViewHolder cardViewHolder = this.card;
        View view = this.itemView;
        boolean z2 = false;
        // The mark shows only when the foreground is hidden and the item is selected:
        // visible=false with a selected item gives 0 (VISIBLE), every other case 8 (GONE).
        if (!z && view.isSelected()) {
            z2 = true;
        }
        cardViewHolder.selectedMark.setVisibility(z2 ? 0 : 8);
    }
}
