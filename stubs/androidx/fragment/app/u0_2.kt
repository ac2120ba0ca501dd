// Stands in for fragment's FragmentManager under a machine name (androidx.fragment.app.u0_2), as
// app.binding.TaskRunnable kind 3 reads it: n = its attach listeners (FragmentOnAttachListener), whose dispatch
// loop the shrinker emptied because the app registers none, so any listener found there is an error
// (app.util.u_2.d). fragment 1.3.6 (served) keeps the list private.
package androidx.fragment.app

import java.util.concurrent.CopyOnWriteArrayList

class u0_2 {
    @JvmField
    val n: MutableList<Any> = CopyOnWriteArrayList()
}
