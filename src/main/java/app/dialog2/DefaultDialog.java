/*
 * Passes a mode to m_2; a shared instance uses mode 7.
 */
package app.dialog2;

import androidx.fragment.app.m_2;

public final class DefaultDialog extends m_2
{
    public static final DefaultDialog DEFAULT_INSTANCE = new DefaultDialog(7);

    public DefaultDialog(int mode) {
        super(mode);
    }
}
