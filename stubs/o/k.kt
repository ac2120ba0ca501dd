// Stands in for AppCompat's MenuBuilder under its machine name (machine name o.k): a type alias of
// androidx.appcompat.view.menu.MenuBuilder (the menu app.core5.ScopedHolder and app.shared.AppWrapper
// wrap for a framework action-mode callback).
package o

typealias k = androidx.appcompat.view.menu.MenuBuilder
