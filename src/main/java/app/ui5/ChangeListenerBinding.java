/*
 * ConsumerBinding that only stores the change listener it is given; enabled and visible calls do
 * nothing, and setValue just casts its argument to String, so a non-String value throws
 * ClassCastException while null passes.
 */
package app.ui5;

import java.util.function.Consumer;

import app.ui.views.ConsumerBinding;

public final class ChangeListenerBinding implements ConsumerBinding {
    public Consumer changeListener;

    @Override // viewbinding.ConsumerBinding
    public final void setChangeListener(Consumer consumer) {
        this.changeListener = consumer;
    }

    @Override // viewbinding.ConsumerBinding
    public final void setEnabled(boolean z) {
    }

    @Override // viewbinding.ConsumerBinding
    public final void setValue(Object obj) {
        String str = (String) obj;
    }

    @Override // viewbinding.ConsumerBinding
    public final void setVisible(boolean z) {
    }
}
