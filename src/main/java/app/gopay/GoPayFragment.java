package app.gopay;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;

/** A GoPay payment account: only its config, in {@code a}. */
public final class GoPayFragment extends m_2 {
    public GoPayFragment(NetworkConfigHolder config) {
        super(config);
    }
}
