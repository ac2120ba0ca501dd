// Stands in for AndroidX lifecycle's ViewModel under its machine name (machine name androidx.lifecycle.m1_2):
// a type alias of androidx.lifecycle.ViewModel; b() = ViewModel.clear() (lifecycle 2.3.1's package-private
// clear, reached from this package), for app.core5.ScopedHolder.getViewModel's replaced model.
@file:JvmName("ViewModelClear")

package androidx.lifecycle

typealias m1_2 = ViewModel

/** clear(): closes the model's tagged resources and calls onCleared. */
fun ViewModel.b() = clear()
