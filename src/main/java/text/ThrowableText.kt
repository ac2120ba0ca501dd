package text

import android.util.Log

/** A throwable as text for log lines (app.core3.TaggedDelegate's undeliverable-error report). */
object ThrowableText {
    /** The throwable's stack trace; empty for null. */
    @JvmStatic
    fun format(throwable: Throwable?): String = Log.getStackTraceString(throwable)
}
