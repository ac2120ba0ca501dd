// Stands in for RecyclerView's ItemAnimator.ItemHolderInfo under its machine name (d5.r_2; app.shared.AppWrapper's
// view info store records): the library's own, by type alias.
package d5

typealias r_2 = androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
