package state

/** A source that hands out its value holder (app.push.CacheController: the holder it was built with). */
interface ValueSource {
    fun getHolder(): ValueHolder
}

/** The holder a ValueSource hands out; no reader takes anything from it yet. */
interface ValueHolder
