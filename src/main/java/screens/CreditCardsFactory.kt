package screens

import androidx.recyclerview.widget.LinearLayoutManager
import app.callback2.RecyclerAdapter
import app.ui.widgets.TextViewPresenter
import app.ui5.ControlsScreen
import app.ui5.CreditCardsEmptyPlaceholderView
import app.view2.ExtendedViewHolderFactory
import com.lanviren.taxi.android.presentation.view.CreditCardsActivity
import com.movi.taxi.partner.R

/**
 * The cards screen's views (CreditCardsActivity's lazies; ScreenController kind 15 binds them
 * through MappingFunction 1-3): the list's label, the cards list (rows credit_card_item as
 * ControlsScreen, bound by ActionHandler's bind) and the empty-list placeholder.
 */
object CreditCardsFactory {
    @JvmStatic
    fun createListView(activity: CreditCardsActivity): TextViewPresenter =
        TextViewPresenter(activity, R.id.cards_list_label)

    @JvmStatic
    fun createListAdapter(activity: CreditCardsActivity): RecyclerAdapter =
        RecyclerAdapter(
            activity,
            R.id.cards_list,
            ExtendedViewHolderFactory(R.layout.credit_card_item, 0) { view -> ControlsScreen(view) },
            LinearLayoutManager(activity),
            false,
            null
        )

    @JvmStatic
    fun createPlaceholder(activity: CreditCardsActivity): CreditCardsEmptyPlaceholderView =
        CreditCardsEmptyPlaceholderView(activity)
}
