@file:JvmName("CommonList")

package app.compose2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/**
 * The rows of a Compose list page (exec.DispatcherStatus.renderList hands on to it; ItemListLambda
 * restarts it): a lazy column drawing each item with ItemRowRenderer, which sends a clicked row's
 * item to onClick and puts a separator under every row but the last.
 */
@Composable
fun renderList(items: ArrayList<CommonListItemState>, onClick: Function1<Any?, Unit>) {
    val renderer = remember(items, onClick) { ItemRowRenderer(items, onClick, items) }
    LazyColumn {
        items(items.size) { index ->
            renderer.b(this, index, currentComposer, 0)
        }
    }
}
