@file:JvmName("BaseMessage")

package app.booking2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose2.CommonListItemState
import app.driver.core.EmptyImageSource
import app.theme.Dimens

/**
 * One row of a Compose list page (app.compose2.ItemRowRenderer draws each item with it, on a clickable
 * modifier; app.compose2.RecomposeCallback restarts it): the item's icon when it is a drawable resource,
 * its text with the info line under it when there is one, and the check mark while tickVisible.
 * The layout (row padding, gaps) is assumed; index is the row's position, which the row does not show.
 */
@Composable
fun render(index: Int, state: CommonListItemState, modifier: Modifier) {
    Row(
        modifier.fillMaxWidth().padding(horizontal = Dimens.spacing.dp, vertical = (Dimens.spacing / 2).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val icon = state.icon
        if (icon is EmptyImageSource) {
            Icon(painterResource(icon.value), null)
            Spacer(Modifier.width(Dimens.spacing.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(state.text)
            val info = state.info
            if (info != null) {
                Text(info)
            }
        }
        if (state.tickVisible) {
            Icon(Icons.Filled.Check, null)
        }
    }
}
