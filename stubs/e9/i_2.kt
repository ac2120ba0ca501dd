// Stands in for a shrunk Compose Material helper class under the machine name e9.i_2: a(modifier) is the
// horizontal divider a list draws between rows (app.compose2.ItemRowRenderer), its colour and thickness left
// at the library's defaults; hands on to Compose Material's Divider.
@file:JvmName("i_2")

package e9

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun a(modifier: Modifier) {
    Divider(modifier)
}
