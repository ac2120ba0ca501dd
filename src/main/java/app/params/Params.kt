package app.params

import intents.PageIntent

/**
 * The back click of a Compose list page: CommonListPageContent's back button builds one
 * (app.ui.compose.ObjectBuilder mode 1) and hands it to the page's intent callback, which
 * ListPageIntentHandler passes on to the activity's callback.
 */
class Params : PageIntent
