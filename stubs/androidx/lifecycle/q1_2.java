// Stands in for AndroidX lifecycle's ViewModelStore (machine name androidx.lifecycle.q1_2), the
// store an activity keeps its view models in; app.host2.ViewModelStoreHolder holds one.
package androidx.lifecycle;

public class q1_2 extends ViewModelStore {
}
