// Stands in for Firebase's JavaDataStorage (com.google.firebase.datastorage, firebase-common 21.x+; the served
// 21.0.0 has none) under its machine name uf.c_2, with the members app.coroutines.DispatchSuspendLambda kinds 19
// (editSync's body) and 20 (getSync's body) read: b = the per-thread "inside an edit() callback" flag, c = its
// preferences data store (the DataStore stand-in m5.c0_2, over empty preferences, kept in memory).
package uf

class c_2 {
    @JvmField
    val b: ThreadLocal<Boolean> = ThreadLocal.withInitial { false }

    @JvmField
    val c: m5.c0_2 = m5.c0_2(q5.b_2())
}
