/*
 * Modal screen for rating a trip. Fourteen view properties are each built by RateTripViewFactory
 * with kinds 0-13, and onCreate only loads the rate_trip layout. As `by lazy` delegates, each
 * property runs its factory on first read and then returns the cached result, so reads belong
 * after the layout is set.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.sheet.BaseModalActivity
import com.bumptech.glide.e_2
import com.movi.taxi.partner.R
import app.ui.mapping.Screen
import app.ui5.RateTripViewFactory

class RateTripActivity : BaseModalActivity(), Screen {

    /**
     * NONE takes no lock, so read these on the main thread only. Each property's type is whatever
     * its factory kind returns.
     */
    val avatarView by lazy(LazyThreadSafetyMode.NONE, RateTripViewFactory(this, 0))
    val priceText by lazy(LazyThreadSafetyMode.NONE, RateTripViewFactory(this, 1))
    /**
     * firstStar to fifthStar use kinds 2 to 6 in order, one kind per star.
     */
    val firstStar by lazy(LazyThreadSafetyMode.NONE, RateTripViewFactory(this, 2))
    val secondStar by lazy(LazyThreadSafetyMode.NONE, RateTripViewFactory(this, 3))
    val thirdStar by lazy(LazyThreadSafetyMode.NONE, RateTripViewFactory(this, 4))
    val fourthStar by lazy(LazyThreadSafetyMode.NONE, RateTripViewFactory(this, 5))
    val fifthStar by lazy(LazyThreadSafetyMode.NONE, RateTripViewFactory(this, 6))

    val commentField by lazy(LazyThreadSafetyMode.NONE, RateTripViewFactory(this, 7))
    val submitButton by lazy(LazyThreadSafetyMode.NONE, RateTripViewFactory(this, 8))
    val closeButton by lazy(LazyThreadSafetyMode.NONE, RateTripViewFactory(this, 9))
    val ratingWidget by lazy(LazyThreadSafetyMode.NONE, RateTripViewFactory(this, 10))
    val tipSelector by lazy(LazyThreadSafetyMode.NONE, RateTripViewFactory(this, 11))
    val driverNameText by lazy(LazyThreadSafetyMode.NONE, RateTripViewFactory(this, 12))
    val carDescriptionText by lazy(LazyThreadSafetyMode.NONE, RateTripViewFactory(this, 13))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        e_2.C(this, R.layout.rate_trip)
    }

}
