package app.options

import intents.PageIntent

/**
 * The other intent app.ui.compose.ObjectBuilder builds (mode 0) and hands to the same page
 * callback as Params; no caller shows which click it stands for.
 */
class Options : PageIntent
