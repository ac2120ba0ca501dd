// Stands in for a merged Stripe SDK lambda class under the machine name f10.j_2 (not served here), kind 0
// (app.ui.base.ThemeColors tag 10): the instant-debits sheet's activity result callback, handing each
// result to the launcher's callback (a9.v_2).
package f10

import androidx.activity.result.ActivityResultCallback

class j_2(
    @JvmField val callback: a9.v_2,
    @JvmField val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        check(kind == 0) { "f10.j_2 kind $kind is not written" }
        callback.a(result)
    }
}
