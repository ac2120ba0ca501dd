/*
 * ConsumerBinding over CustomIntegrationActivity in which only the change listener has an effect,
 * by becoming the activity's result callback. The enable, value and visibility setters change
 * nothing on the activity.
 */
package app.ui5;

import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;

import java.util.function.Consumer;

import app.ui.views.ConsumerBinding;

public final class IntegrationViewBinding
        implements ConsumerBinding
{
    public final CustomIntegrationActivity activity;

    public IntegrationViewBinding(
        final CustomIntegrationActivity customIntegrationActivity)
    {
        activity = customIntegrationActivity;
    }

    @Override
    public final void setChangeListener(Consumer consumer) {
        activity.setResultCallback(consumer);
    }

    @Override
    public final void setEnabled(boolean enabled) {}

    @Override
    public final void setValue(Object value) {
        String text = (String) value;
    }

    @Override
    public final void setVisible(boolean visible) {}
}
