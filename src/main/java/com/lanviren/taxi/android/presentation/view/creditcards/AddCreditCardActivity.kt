package com.lanviren.taxi.android.presentation.view.creditcards

import contentview.ContentViews as ActivityHelper
import android.os.Bundle
import app.ui5.ToolbarActivity
import binders.ActivityBinder
import app.payment.card.CardFormView
import com.movi.taxi.partner.R
import creditcardviews.Callback
import lazies.LazyFactoryHelper
import states.SuccessState
import app.ui.model.TransitionType

/**
 * The form's lazily created parts are each keyed by an index passed to Callback, so an index must
 * not be reused or renumbered across fields.
 */
class AddCreditCardActivity : ToolbarActivity(), CardFormView {

    /**
     * Lets the base class apply the requested exit transition first, then overrides it with this
     * screen's own transition.
     */
    override fun setTransition(exitAnim: TransitionType) {
        super.setTransition(exitAnim)
        ActivityHelper.overrideTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setContentLayout(this, R.layout.add_credit_card)
    }

    // Lazily resolved parts of the form, created by index
    @JvmField val cardView: Any = LazyFactoryHelper.create(Callback(this, 0))
    /**
     * Indices are not contiguous by field order. A field's index, not its position, selects what
     * the callback builds.
     */
    @JvmField val cardholderName: Any = LazyFactoryHelper.create(Callback(this, 2))
    @JvmField val promoCode: Any = LazyFactoryHelper.create(Callback(this, 5))
    @JvmField val nextButton: Any = LazyFactoryHelper.create(Callback(this, 6))
    @JvmField val lazyEntry7: Any = LazyFactoryHelper.create(Callback(this, 7))
    @JvmField val lazyEntry8: Any = LazyFactoryHelper.create(Callback(this, 8))
    @JvmField val lazyEntry9: Any = LazyFactoryHelper.create(Callback(this, 9))
    @JvmField val lazyEntry11: Any = LazyFactoryHelper.create(Callback(this, 11))
    @JvmField val lazyEntry12: Any = LazyFactoryHelper.create(Callback(this, 12))
    @JvmField val lazyEntry13: Any = LazyFactoryHelper.create(Callback(this, 13))
    @JvmField val lazyEntry10: Any = LazyFactoryHelper.create(Callback(this, 10))
    @JvmField val lazyEntry14: Any = LazyFactoryHelper.create(Callback(this, 14))
    @JvmField val lazyEntry15: Any = LazyFactoryHelper.create(Callback(this, 15))
    @JvmField val lazyEntry16: Any = LazyFactoryHelper.create(Callback(this, 16))
    @JvmField val lazyEntry17: Any = LazyFactoryHelper.create(Callback(this, 17))
    @JvmField val lazyEntry18: Any = LazyFactoryHelper.create(Callback(this, 18))
    @JvmField val lazyEntry19: Any = LazyFactoryHelper.create(Callback(this, 19))
    @JvmField val lazyEntry20: Any = LazyFactoryHelper.create(Callback(this, 20))
    @JvmField val lazyEntry21: Any = LazyFactoryHelper.create(Callback(this, 21))
    @JvmField val lazyEntry1: Any = LazyFactoryHelper.create(Callback(this, 1))
    @JvmField val lazyEntry3: Any = LazyFactoryHelper.create(Callback(this, 3))
    @JvmField val lazyEntry4: Any = LazyFactoryHelper.create(Callback(this, 4))
    /**
     * Binds dialogs to this activity with SuccessState tag 2. This tag is independent of the
     * Callback indices above.
     */
    @JvmField val dialogBinder: ActivityBinder = ActivityBinder(this, SuccessState(this, 2))

    companion object {
        const val RESERVED = 0
    }
}
