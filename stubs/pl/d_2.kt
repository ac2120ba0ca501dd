// A machine-named fetch result (pl.d_2), as app.shared.AppWrapper.apply_2 builds it: a the request's key (pl.a_2.a_3),
// b the response (ak.l_3).
package pl

class d_2(@JvmField val a: Any?, @JvmField val b: ak.l_3)
