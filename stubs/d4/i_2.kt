// Stands in for Compose's IntOffset under its machine name (d4.i_2; a value class): a = the packed offset,
// x in the high 32 bits and y in the low 32 bits; boxed as i_2(a) where the code returns it as an object
// (aa0.z_2 kind 8).
package d4

class i_2(@JvmField val a: Long)
