/*
 * Fragment subclass that passes its NetworkConfigHolder to the base constructor and keeps a title
 * and message as final fields.
 */
package fragments;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;

public final class TextArgsFragment extends m_2 {
    public final String title;
    public final String message;

    public TextArgsFragment(NetworkConfigHolder args,
                            String title,
                            String message) {
        super(args);
        this.title = title;
        this.message = message;
    }
}
