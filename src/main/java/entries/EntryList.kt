package entries

/**
 * The entry list a DispatchHolder of kind 21 holds as its third value (app.platform.DispatchHolder's
 * (flags, protoSet, entries, flagValues) constructor); no caller reads a member of it.
 */
class EntryList
