/*
 * Passes each created activity to a1_2.b, after reading c1_2.b first.
 */
package androidx.lifecycle

import android.app.Activity
import android.os.Bundle

class z_2 : m_2() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        c1_2.b
        a1_2.b(activity)
    }
}
