// RecyclerView's DividerItemDecoration under the renamed names app.dispatch3.DispatchFunction kind 12 uses:
// ListDecoration(context, listStyle) builds the divider from the list's own context (its theme's
// listDivider drawable) and the orientation (ListStyle: RecyclerView.HORIZONTAL or VERTICAL).
package lists

typealias ListDecoration = androidx.recyclerview.widget.DividerItemDecoration
typealias ListStyle = Int
