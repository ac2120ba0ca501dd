// Stands in for Compose UI's PointerEventPass under its machine name (c3.i_2: Initial, Main, Final):
// the served enum.
package c3

typealias i_2 = androidx.compose.ui.input.pointer.PointerEventPass
