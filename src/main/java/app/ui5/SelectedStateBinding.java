/*
 * Dismissible that ties an item view's selected state to the card's selected mark; setEnabled does
 * nothing.
 */
package app.ui5;

import android.view.View;

import app.ui.views.Dismissible;

public final class SelectedStateBinding implements Dismissible {
    public final CardViewHolder card;
    public final View view;

    public SelectedStateBinding(View view, CardViewHolder cardViewHolder) {
        this.view = view;
        this.card = cardViewHolder;
    }

    @Override // viewbinding.Dismissible
    public final void setEnabled(boolean z) {
    }

    @Override // viewbinding.Dismissible
    public final void setVisible(boolean z) {
        this.view.setSelected(z);
        // 0 is VISIBLE and 8 is GONE, so the mark follows the selected flag exactly.
        this.card.selectedMark.setVisibility(z ? 0 : 8);
    }
}
