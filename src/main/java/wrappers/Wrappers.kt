package wrappers

import java.util.Optional

/** Wraps a value read on demand (DispatchingThunk kind 6: a sources.DataSource's read()). */
object Wrappers {
    /** The value as an Optional, empty where the source gave none (assumed). */
    @JvmStatic
    fun wrap(value: Any?): Optional<Any> = Optional.ofNullable(value)
}
