package proto

/**
 * The set of proto definitions a DispatchHolder of kind 21 holds as its second value (app.platform.DispatchHolder's
 * (flags, protoSet, entries, flagValues) constructor); no caller reads a member of it.
 */
class ProtoSet
