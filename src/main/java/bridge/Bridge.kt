package bridge

/** A bridge NotificationDispatcher kind 22 keeps; no member is called. */
interface Bridge
