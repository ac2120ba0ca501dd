/*
 * Toolbar screen for the payment_with_code layout. onCreate only sets the layout. Seven view parts
 * are lazy holders built from Callback with this activity and indexes 0 to 6 in declaration order.
 */
package com.lanviren.taxi.android.presentation.view.pix

import contentview.ContentViews as ActivityHelper
import android.os.Bundle
import app.ui5.ToolbarActivity
import app.code2.CodeCallback
import com.movi.taxi.partner.R
import lazies.LazyFactoryHelper
import pixviews.Callback

class PaymentWithCodeActivity : ToolbarActivity(), CodeCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setContentLayout(this, R.layout.payment_with_code)
    }

    /**
     * This Callback is the pixviews class, not the creditcardviews one, so these indexes only
     * carry meaning for this screen's supplier.
     */
    @JvmField val linkCodeStateLabel: Any = LazyFactoryHelper.create(Callback(this, 0))
    @JvmField val linkCodeEmbeddedInputView: Any = LazyFactoryHelper.create(Callback(this, 1))
    @JvmField val linkCodeEmbeddedInputViewButton: Any = LazyFactoryHelper.create(Callback(this, 2))
    @JvmField val linkCodeInputView: Any = LazyFactoryHelper.create(Callback(this, 3))
    @JvmField val linkCodeErrorLabel: Any = LazyFactoryHelper.create(Callback(this, 4))
    @JvmField val linkCodeInstructionsView: Any = LazyFactoryHelper.create(Callback(this, 5))
    @JvmField val newCodeButton: Any = LazyFactoryHelper.create(Callback(this, 6))

    companion object {
        const val RESERVED = 0
    }
}
