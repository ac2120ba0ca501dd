/*
 * Fragment that hands the account config to its superclass and keeps one string; DetailGate fills
 * that string with a phone number.
 */
package app.payview;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;

public final class MessageFragment extends m_2 {
    public final String title;

    public MessageFragment(NetworkConfigHolder config, String str) {
        super(config);
        this.title = str;
    }
}
