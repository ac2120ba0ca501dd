/*
 * Presents the select-on-map info card. Its title, subtitle and action views are each wrapped in a
 * TextValueView only on first access, and that wrapper is then reused. The lazy mode does no
 * locking, so access them from one thread.
 */
package app.ui.widgets

import android.app.Activity
import com.movi.taxi.partner.R
import app.ui.views.Dismissible

class MapInfoCardView(activity: Activity) : BaseViewPresenter(activity, R.id.select_on_map_info_card), Dismissible {
    @JvmField val titleLabel: Lazy<TextValueView> = lazy(LazyThreadSafetyMode.NONE) { TextValueView(view, R.id.select_on_map_info_card_title) }
    @JvmField val subtitleLabel: Lazy<TextValueView> = lazy(LazyThreadSafetyMode.NONE) { TextValueView(view, R.id.select_on_map_info_card_subtitle) }
    @JvmField val actionButton: Lazy<TextValueView> = lazy(LazyThreadSafetyMode.NONE) { TextValueView(view, R.id.select_on_map_info_card_action) }
}
