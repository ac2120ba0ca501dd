package intents

import app.compose2.CommonListItemState
import event.Event

/**
 * A click on a row of a Compose list page: CommonListPageContent's rows build one for the clicked item
 * (callbacks.ItemCallback kind 3) and hand it to the page's intent callback, as the back button hands its
 * intents.Callbacks; g_2 kind 14 hands it on to the page's screen view (the presenter), whose onEvent reads
 * the row's type (also its Event kind: the support contacts screen reads the picked link there).
 */
class ItemClick(val item: CommonListItemState) : Event(item.type, item), PageIntent
