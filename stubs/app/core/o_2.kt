// Stands in for Compose's Offset boxed under the machine name app.core.o_2 (Compose's Offset is a value
// class whose packed form is not open to callers): a = the packed value, x in the high 32 bits and y in
// the low 32 bits, each a float's bits (app.lambdas.TaggedLambda kind 11's drag delta).
package app.core

class o_2(@JvmField val a: Long)
