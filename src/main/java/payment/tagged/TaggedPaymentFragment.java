package payment.tagged;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;

/** A ZainCash payment account: only its config, in {@code a}. */
public final class TaggedPaymentFragment extends m_2 {
    public TaggedPaymentFragment(NetworkConfigHolder config) {
        super(config);
    }
}
