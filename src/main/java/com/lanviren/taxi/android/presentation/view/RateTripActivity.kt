package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.sheet.BaseModalActivity
import com.bumptech.glide.e_2
import com.movi.taxi.partner.R
import app.ui.mapping.Screen
import app.ui5.RateTripViewFactory
import lazies.LazyFactoryHelper

class RateTripActivity : BaseModalActivity(), Screen {

    /**
     * Every view holder here defers creation until first read, so the layout set in onCreate must
     * already be in place.
     */
    private val titleViewLazy = LazyFactoryHelper.create { RateTripViewFactory.createTitleView(this) }
    private val titleValueViewLazy = LazyFactoryHelper.create {
        RateTripViewFactory.createTitleValueView(this)
    }
    private val commentTitleViewLazy = LazyFactoryHelper.create { RateTripViewFactory.createCommentTitleView(this) }
    private val commentValueViewLazy = LazyFactoryHelper.create {
        RateTripViewFactory.createCommentValueView(this)
    }
    private val ratingsViewLazy = LazyFactoryHelper.create { RateTripViewFactory.createRatingsView(this) }
    private val rateTripFormImageLazy = LazyFactoryHelper.create { RateTripViewFactory.createRateTripFormImage(this) }
    private val keyboardLazy = LazyFactoryHelper.create { RateTripViewFactory.createKeyboard(this) }

    /**
     * The tips views are created separately from the rating views, each only when first read.
     */
    private val tipsToggleLazy = LazyFactoryHelper.create { RateTripViewFactory.createTipsToggle(this) }
    private val tipsListLazy = LazyFactoryHelper.create { RateTripViewFactory.createTipsList(this) }
    private val tipsTitleViewLazy = LazyFactoryHelper.create { RateTripViewFactory.createTipsTitleView(this) }
    private val tipsAmountViewLazy = LazyFactoryHelper.create { RateTripViewFactory.createTipsAmountView(this) }
    private val doneButtonLazy = LazyFactoryHelper.create { RateTripViewFactory.createDoneButton(this) }
    private val skipButtonLazy = LazyFactoryHelper.create { RateTripViewFactory.createSkipButton(this) }
    private val progressViewLazy = LazyFactoryHelper.create { RateTripViewFactory.createProgressView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        e_2.C(this, R.layout.rate_trip)
    }

}
