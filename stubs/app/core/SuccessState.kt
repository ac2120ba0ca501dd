// Stands in for Compose foundation's two bring-into-view specs under the renamer's names (app.core), as
// app.core.DispatchFunction kind 0 (LocalBringIntoViewSpec's computed default) picks one by the device:
// SuccessState.instance = PivotBringIntoViewSpec (TVs, the leanback feature), StandardSpec.instance =
// BringIntoViewSpec.DefaultBringIntoViewSpec (every other device). Both hand on to foundation 1.7.7's own
// (the default one is internal to the library, reached through this file's suppression).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.core

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec

class SuccessState private constructor() {
    companion object {
        @JvmField
        val instance: BringIntoViewSpec = PivotBringIntoViewSpec
    }
}

class StandardSpec private constructor() {
    companion object {
        @JvmField
        val instance: BringIntoViewSpec = BringIntoViewSpec.DefaultBringIntoViewSpec
    }
}
