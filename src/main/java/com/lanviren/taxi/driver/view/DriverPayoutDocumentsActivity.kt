/*
 * Adds to DocumentsActivity a single field, made by n_2.a with LazyThreadSafetyMode.NONE from
 * LazyInitializer kind 4.
 */
package com.lanviren.taxi.driver.view

import com.lanviren.taxi.android.presentation.view.DocumentsActivity

import j60.n_2
import kotlin.LazyThreadSafetyMode as o_2

import app.task2.LazyInitializer

import payoutdocuments.DocumentsView

class DriverPayoutDocumentsActivity : DocumentsActivity(), DocumentsView {
    @JvmField val documentsLazy =
        n_2.a(o_2.NONE, LazyInitializer<Any?>(this, 4))
}
