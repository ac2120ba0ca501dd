// Stands in for the class under the machine name kotlin.jvm.internal.u_2 (named in the Kotlin runtime's
// package, so a Java stand-in): the flags a DispatchHolder of kind 21 holds as its first value
// (app.platform.DispatchHolder's (flags, protoSet, entries, flagValues) constructor, beside proto.ProtoSet and
// entries.EntryList); no caller reads a member of it.
package kotlin.jvm.internal;

public final class u_2 {
}
