package logformat

import diagnostics.Diagnostics
import logmessage.MessageSource

/** Turns a message source into its text: the template with its "{}" placeholders filled. */
object MessageFormatter {
    @JvmStatic
    fun format(source: MessageSource): String = Diagnostics.formatter.formatMessage(source.template, source.args, null)
}
