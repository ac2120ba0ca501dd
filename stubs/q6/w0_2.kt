// Stands in for RecyclerView's ViewHolder under its machine name (q6.w0_2; app.shared.AppWrapper's view info
// store keys its records by it): the library's own, by type alias.
package q6

typealias w0_2 = androidx.recyclerview.widget.RecyclerView.ViewHolder
