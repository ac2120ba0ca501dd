package logmessage

/**
 * A log message as logging2.PlatformLogger receives it: a template whose "{}" placeholders are
 * filled from args in order (as the app's logging.DefaultLogFormatter fills them), turned into text
 * only when a sink writes it (logformat.MessageFormatter). Shape assumed from its two readers.
 */
class MessageSource(@JvmField val template: String?, @JvmField val args: Array<out Any?>?)
