// Stands in for Compose UI's TestTagKt under its machine name (androidx.compose.ui.platform.a_2), as the
// Compose bodies (app.ui3.IconTextButton, app.compose.DriveMeHomeContent, app.compose2.CommonListPageContent)
// tag their nodes for tests: a(modifier, tag) = Modifier.testTag(tag). Hands on to Compose UI.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
