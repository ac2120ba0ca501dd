/*
 * Compose-backed modal screen: onCreate inflates compose_view_holder, sets the composable content
 * on its ComposeView and installs a pending action on the controller. Results delivered through
 * ResultListener are cast and passed to a UiRunnable on the UI thread. contentState starts as a
 * Compose mutable state holding null.
 */
package com.lanviren.taxi.android.presentation.view.listpage

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.movi.taxi.partner.R
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import composeruntime.StateHelper
import app.workmanager.IdleScrollRunnable
import aa0.z_2 as ResultCallback
import app.compose2.CommonListState as ImageRequest
import app.sheet.BaseModalActivity
import app.ui.screens.ResultListener
import uirunnables.UiRunnable

class ListPageActivity : BaseModalActivity(), ResultListener<Any?> {

    @JvmField val contentState: MutableState<Any?> = StateHelper.mutableValue(null)

    override fun onResult(result: Any?) {
        // A nullable cast lets null through, but a non-null result of any other type throws
        // ClassCastException before anything is posted.
        val request = result as ImageRequest?
        runOnUiThread(UiRunnable(26, this, request))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.bumptech.glide.e_2.C(this, R.layout.compose_view_holder)

        val view = findViewById<ComposeView>(R.id.compose_view)
        val content = ResultCallback(this, 14)
        // The content lambda is invoked with the current composer and 0 as its changed flags.
        view.setContent { content.invoke(currentComposer, 0) }

        // Runs on every onCreate, so a recreated activity installs a new IdleScrollRunnable bound
        // to the new instance.
        getNuController().pendingAction = IdleScrollRunnable(this, 20)
    }

    companion object {
        const val RESERVED = 0
    }
}
