// Stands in for Compose's IntSize under its machine name (d4.k; a value class): a = the packed size, width
// in the high 32 bits and height in the low 32 bits; boxed as k(a) where the code passes it as an object
// (aa0.z_2 kind 8).
package d4

class k(@JvmField val a: Long)
