package app.ui.input

import android.view.View
import app.ui5.AboutFeatureItemHolder
import recycler.BaseViewHolder

/**
 * Row holder creator chosen by kind, for an ExtendedViewHolderFactory. Kind 2: a feature row of
 * the about-feature list (AboutFeatureFactory); no other kind has a caller.
 */
class ViewHolderCreator(@JvmField val kind: Int) : (View) -> BaseViewHolder {
    override fun invoke(view: View): BaseViewHolder = when (kind) {
        2 -> AboutFeatureItemHolder(view)
        else -> throw IllegalArgumentException("Unknown view holder kind: $kind")
    }
}
