package tags

/** A source of tags (NotificationDispatcher kind 14 keeps it beside its tag map; no member is called). */
interface TagSource
