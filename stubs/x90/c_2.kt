// Stands in for kotlinx-coroutines-android's handler dispatcher under its machine name (x90.c_2):
// a type alias handing on to kotlinx.coroutines.android.HandlerDispatcher (served).
package x90

typealias c_2 = kotlinx.coroutines.android.HandlerDispatcher
