package bubble

/**
 * The entry list app.pricing.PushNotification's kind 8 holds in its source and cache slots, built
 * as EntryList(0): a plain list whose argument is its initial capacity.
 */
class EntryList(initialCapacity: Int) : ArrayList<Any?>(initialCapacity)
