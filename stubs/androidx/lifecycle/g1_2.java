// Stands in for AndroidX lifecycle's coroutine-scope accessors under a machine name (androidx.lifecycle.g1_2):
// f(owner) = LifecycleOwner.lifecycleScope, h(viewModel) = ViewModel.viewModelScope; hands on to
// lifecycle-runtime-ktx / lifecycle-viewmodel-ktx 2.3.1. e = the creation-extras key of the key a view model
// is stored under (lifecycle 2.5's VIEW_MODEL_KEY), a(model, registry, lifecycle) = re-attach a model's
// saved-state handle (2.3.1's SavedStateHandleController.attachHandleIfNeeded), g(owner) = the owner's
// model of saved-state handles by key (lifecycle 2.5's savedStateHandlesVM, stored under its key).
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class g1_2 {
    public static final Object e = new Object() {
        @Override
        public String toString() {
            return "VIEW_MODEL_KEY";
        }
    };

    private g1_2() {
    }

    public static void a(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        SavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle);
    }

    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static HandlesModel g(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory())
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", HandlesModel.class);
    }

    /** The saved-state handles of one owner, by the key each was created under. */
    public static final class HandlesModel extends ViewModel {
        public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
    }
}
