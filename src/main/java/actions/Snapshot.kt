package actions

import java.util.concurrent.atomic.AtomicLong

/**
 * A snapshot of counted stats as app.offers.ValueExtractor kinds 14-17 read it: the running total,
 * the channels counted, and the stats themselves (no creator is shown; assumed a plain holder).
 */
class Snapshot(@JvmField val stats: Stats) {

    class Stats {
        @JvmField val total = AtomicLong()
        @JvmField val channels: MutableList<Any?> = ArrayList()
    }
}
