package app.callbacks

/** A callback kind class (ServiceFactory kind 21 gives the analytics service kind 18). */
class IndexedCallback(@JvmField val kind: Int)
