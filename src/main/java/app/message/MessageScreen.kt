package app.message

import app.context.AppContext

/**
 * A message screen as app.map.ActionConsumer kind 1 reads it: its view (a
 * app.message.widget.MessageView) and the app's services, whose date formats show the message time.
 */
class MessageScreen(@JvmField val view: Any?, @JvmField val services: AppContext)
