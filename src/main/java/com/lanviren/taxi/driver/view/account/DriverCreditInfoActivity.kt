/*
 * Builds the credit info screen: after the base setup it inflates the credit_info layout, then
 * gives the wallet card a rounded rectangle background colored from the theme. Five view models,
 * each given this activity as its view, sit behind lazy delegates. None of them exists until first
 * accessed, and LazyThreadSafetyMode.NONE means that first access must come from a single thread.
 */
package com.lanviren.taxi.driver.view.account

import android.os.Bundle
import android.view.View
import com.movi.taxi.partner.R
import app.credit.CreditInfoView
import dimens.CardDimensions
import contentview.ContentViews
import app.theme.ThemeColors
import app.ui5.ToolbarActivity

class DriverCreditInfoActivity : ToolbarActivity(), CreditInfoView {

    @JvmField val walletViewModel           = lazy(LazyThreadSafetyMode.NONE) { CreditInfoWalletViewModel(this) }
    @JvmField val transactionsViewModel     = lazy(LazyThreadSafetyMode.NONE) { CreditInfoTransactionsViewModel(this) }
    @JvmField val balanceBlockedViewModel   = lazy(LazyThreadSafetyMode.NONE) { CreditInfoBalanceBlockedViewModel(this) }
    @JvmField val topupRequestsViewModel    = lazy(LazyThreadSafetyMode.NONE) { CreditInfoTopupRequestsViewModel(this) }
    @JvmField val withdrawRequestsViewModel = lazy(LazyThreadSafetyMode.NONE) { CreditInfoWithdrawRequestsViewModel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContentLayout(this, R.layout.credit_info)

        // The card is looked up only after setContentLayout, because before that findViewById
        // finds no card to style.
        val cardView = findViewById<View>(R.id.credit_info_wallet_card)
        cardView.background = android.graphics.drawable.GradientDrawable().apply {
            shape = android.graphics.drawable.GradientDrawable.RECTANGLE
            // uiMode is masked to its night bits, so night-yes picks technicalPalette shade 3, and
            // any other state, whether night-no or undefined, picks primaryColor shade 2.
            val isDarkMode = resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
                    android.content.res.Configuration.UI_MODE_NIGHT_YES
            setColor(ThemeColors.lock.getColors(this@DriverCreditInfoActivity)
                .let { if (isDarkMode) it.technicalPalette.shade(3) else it.primaryColor.shade(2) })
            // The corner radius is read once and then shared through CardDimensions
            cornerRadii = FloatArray(8) {
                // All eight entries, an x and a y radius for each of the four corners, get the
                // same value. The first entry to run reads the dimension and caches it, and every
                // later entry or screen reuses the cached value.
                CardDimensions.cornerRadius
                    ?: this@DriverCreditInfoActivity.resources.getDimension(R.dimen.card_corner_radius)
                        .also { CardDimensions.cornerRadius = it }
            }
        }
    }
}
