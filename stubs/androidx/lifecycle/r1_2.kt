// Stands in for AndroidX lifecycle's ViewModelStoreOwner under a machine name (androidx.lifecycle.r1_2),
// the owner whose saved-state handles model g1_2.g finds (DispatchingThunk kind 3).
package androidx.lifecycle

typealias r1_2 = ViewModelStoreOwner
