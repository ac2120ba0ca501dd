package app.gopay;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;

/**
 * A GoPay payment account (ReviewGate): only its config, in {@code a}. StatusLoader keeps them by
 * config id in its KeyIndex (StatusMapper, StoreUpdate 17); SelectionFunctions 2/3 read the
 * config's money and fee.
 */
public final class GoPayFragment extends m_2 {
    public GoPayFragment(NetworkConfigHolder config) {
        super(config);
    }
}
