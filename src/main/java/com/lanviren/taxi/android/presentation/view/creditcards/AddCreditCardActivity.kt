/*
 * Sets up the card entry screen: onCreate sets the add_credit_card layout into this toolbar
 * activity, and each form part is a holder from LazyFactoryHelper built with a Callback that
 * carries this activity and an integer index. The field names do not follow index order, and the
 * indexes 0 to 21 each appear exactly once across the 22 holders. Construction only builds the
 * holders. The dialog binder is the one field built directly, from a different helper.
 */
package com.lanviren.taxi.android.presentation.view.creditcards

import contentview.ContentViews as ActivityHelper
import android.os.Bundle
import app.ui5.ToolbarActivity
import app.platform.DispatchHolder as ActivityBinder
import app.payment.card.CardFormView
import com.movi.taxi.partner.R
import creditcardviews.Callback
import lazies.LazyFactoryHelper
import cards.CardNumberConsumer as SuccessState
import app.ui.model.TransitionType
import app.support.ApiCompatHelper

class AddCreditCardActivity : ToolbarActivity(), CardFormView {

    /**
     * The base transition runs first, and the compat override is applied after it, so whatever the
     * base class set is then adjusted for this activity.
     */
    override fun setTransition(exitAnim: TransitionType) {
        super.setTransition(exitAnim)
        ApiCompatHelper.overrideTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setContentLayout(this, R.layout.add_credit_card)
    }

    // Lazily resolved parts of the form, created by index
    @JvmField val headerView: Any = LazyFactoryHelper.create(Callback(this, 0))
    @JvmField val cardNumberField: Any = LazyFactoryHelper.create(Callback(this, 2))
    @JvmField val scanCardButton: Any = LazyFactoryHelper.create(Callback(this, 5))
    @JvmField val saveButton: Any = LazyFactoryHelper.create(Callback(this, 6))
    @JvmField val expiryField: Any = LazyFactoryHelper.create(Callback(this, 7))
    @JvmField val cancelButton: Any = LazyFactoryHelper.create(Callback(this, 8))
    @JvmField val cardTypeEntry: Any = LazyFactoryHelper.create(Callback(this, 9))
    @JvmField val cvvField: Any = LazyFactoryHelper.create(Callback(this, 11))
    @JvmField val termsText: Any = LazyFactoryHelper.create(Callback(this, 12))
    @JvmField val cardBrandIcon: Any = LazyFactoryHelper.create(Callback(this, 13))
    @JvmField val holderNameField: Any = LazyFactoryHelper.create(Callback(this, 10))
    @JvmField val addressField: Any = LazyFactoryHelper.create(Callback(this, 14))
    @JvmField val cityField: Any = LazyFactoryHelper.create(Callback(this, 15))
    @JvmField val footerView: Any = LazyFactoryHelper.create(Callback(this, 16))
    @JvmField val issuerIcon: Any = LazyFactoryHelper.create(Callback(this, 17))
    @JvmField val zipField: Any = LazyFactoryHelper.create(Callback(this, 18))
    @JvmField val formProgress: Any = LazyFactoryHelper.create(Callback(this, 19))
    @JvmField val textPresenter: Any = LazyFactoryHelper.create(Callback(this, 20))
    @JvmField val checkBoxPresenter: Any = LazyFactoryHelper.create(Callback(this, 21))
    @JvmField val valueView: Any = LazyFactoryHelper.create(Callback(this, 1))
    @JvmField val textValueView: Any = LazyFactoryHelper.create(Callback(this, 3))
    @JvmField val formContainer: Any = LazyFactoryHelper.create(Callback(this, 4))
    /**
     * Built eagerly at construction rather than as a lazy holder. Its SuccessState index 2 belongs
     * to that class and has no link to the Callback index 2 used by cardNumberField.
     */
    @JvmField val dialogBinder: ActivityBinder = ActivityBinder(this, SuccessState(this, 2))

    companion object {
        const val RESERVED = 0
    }
}
