// A machine-named HTTP response, as app.shared.AppWrapper.apply_2 (the OkHttp fetch) builds it: a the status code,
// b the headers, c the body bytes (null without a body). The renamer gave it the name ak.l, which is also Stripe
// 3DS2's app-info store (stubs/ak/l.kt): one name, two roles; this role has its own name here.
package ak

class l_3(@JvmField val a: Int, @JvmField val b: List<wn.a_2>, @JvmField val c: ByteArray?)
