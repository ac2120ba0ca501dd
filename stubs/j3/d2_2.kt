// Stands in for the lifecycle observer Compose UI's createLifecycleAwareWindowRecomposer registers (an
// anonymous LifecycleEventObserver in the library) under its machine name (j3.d2_2): a type only
// (androidx.lifecycle.z0_2 removes it when the recomposer's run ends).
package j3

typealias d2_2 = androidx.lifecycle.LifecycleEventObserver
