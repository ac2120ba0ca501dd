package grid

/** Where a value grid comes from (NotificationDispatcher kind 7 keeps it; no member is called). */
interface GridSource
