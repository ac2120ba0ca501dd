package intents

import app.compose2.CommonListItemState

/**
 * A click on a row of a Compose list page: CommonListPageContent's rows build one for the clicked item
 * (callbacks.ItemCallback kind 3) and hand it to the page's intent callback, as the back button hands its
 * app.params.Params.
 */
class ItemClick(val item: CommonListItemState) : PageIntent
