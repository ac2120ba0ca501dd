package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui5.FeedbackDetailsViewFactory
import app.ui5.ToolbarActivity
import com.movi.taxi.partner.R
import contentview.ContentViews
import screen.Screen

/**
 * The feedback details screen (ScreenRouter opens it): a title, the feedback text field and the
 * send button, each built on first use by FeedbackDetailsViewFactory (dranonor.ActivityFieldGetter
 * reads these lazies).
 */
class FeedbackDetailsActivity : ToolbarActivity(), Screen {

    companion object {
        /** Read by FeedbackDetailsViewFactory before each view; its value is not used (assumed 0). */
        const val DEFAULT_STATE = 0
    }

    @JvmField val textViewPresenter = lazy(LazyThreadSafetyMode.NONE, FeedbackDetailsViewFactory(this, 0))
    @JvmField val textFieldView = lazy(LazyThreadSafetyMode.NONE, FeedbackDetailsViewFactory(this, 1))
    @JvmField val textValueView = lazy(LazyThreadSafetyMode.NONE, FeedbackDetailsViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContent(this, R.layout.feedback_details)
    }
}
