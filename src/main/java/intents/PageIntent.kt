package intents

/**
 * What the user did on a Compose list page (ListPageActivity's content): the page's
 * ListPageIntentHandler hands each such intent on to the activity's callback, when one is set.
 */
interface PageIntent
