/*
 * Final subclass of m_2 that only forwards its mode to it.
 */
package app.dialog2;

import androidx.fragment.app.m_2;

public final class LoadingDialog extends m_2
{
    public LoadingDialog(int mode) {
        super(mode);
    }
}
