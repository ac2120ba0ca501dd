// AndroidX lifecycle's ViewModel.clear() under its machine name b() (lifecycle 2.3.1's package-private
// clear, reached from this package), for app.core5.ScopedHolder.getViewModel's replaced model.
@file:JvmName("ViewModelClear")

package androidx.lifecycle

/** clear(): closes the model's tagged resources and calls onCleared. */
fun ViewModel.b() = clear()
