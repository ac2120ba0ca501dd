// Stands in for fragment 1.5's FragmentManager menu provider (shrunk m0): `a` is its fragment
// manager side, whose shrunk p() hands the selected item to the fragments (true when one took it)
// and t() tells them the menu closed. fragment 1.3.6 (served) has no menu providers; the toolbar
// provider lists of stubs/androidx/appcompat/widget/ToolbarMenuHost hold this type.
package androidx.fragment.app

class m0(@JvmField val a: Dispatch) {
    interface Dispatch {
        fun p(): Boolean

        fun t()
    }
}
