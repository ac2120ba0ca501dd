// A machine-named HTTP header pair (wn.a_2), as app.shared.AppWrapper.apply_2 (the OkHttp fetch) builds one from each
// response header: a the name, b the value (assumed from that use).
package wn

data class a_2(@JvmField val a: String, @JvmField val b: String)
