package app.message.widget

import android.widget.TextView

/** A message's view: the label that shows its date and time (app.map.ActionConsumer kind 1 fills it). */
class MessageView(@JvmField val dateLabel: TextView)
