// Stands in for AppCompat's ActionMode under its machine name (machine name n.a_2): a type alias of
// androidx.appcompat.view.ActionMode (app.core5.ScopedHolder's and app.shared.AppWrapper's action-mode
// callback wrappers).
package n

typealias a_2 = androidx.appcompat.view.ActionMode
