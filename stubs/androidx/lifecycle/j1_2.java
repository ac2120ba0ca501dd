// Stands in for AndroidX lifecycle's SavedStateViewModelFactory under its machine name (machine name
// androidx.lifecycle.j1_2), handing on to lifecycle-viewmodel-savedstate 2.3.1's SavedStateViewModelFactory
// (a final class there, so held, not extended): d = the owner's lifecycle, e = its saved-state registry
// (app.core5.ScopedHolder.getViewModel re-attaches an existing model's handle with them); a model is
// created under the key the extras carry (g1_2.e), as the keyed factory needs.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public class j1_2 implements o1_2 {
    private final SavedStateViewModelFactory factory;
    public final Lifecycle d;
    public final SavedStateRegistry e;

    public j1_2(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs) {
        this.factory = new SavedStateViewModelFactory(application, owner, defaultArgs);
        this.d = owner.getLifecycle();
        this.e = owner.getSavedStateRegistry();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModel c(Class<?> modelClass, e6.c_2 extras) {
        Object key = extras.a(g1_2.e);
        if (key == null) {
            return a(modelClass);
        }
        return factory.create((String) key, (Class<ViewModel>) modelClass);
    }
}
