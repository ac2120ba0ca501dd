// Stands in for AndroidX lifecycle's coroutine-scope accessors under a machine name (androidx.lifecycle.g1_2):
// f(owner) = LifecycleOwner.lifecycleScope, h(viewModel) = ViewModel.viewModelScope; hands on to
// lifecycle-runtime-ktx / lifecycle-viewmodel-ktx 2.3.1.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class g1_2 {
    private g1_2() {
    }

    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
