/*
 * Carries four strings, a title, a message and confirm and cancel texts. A NetworkConfigHolder is
 * passed straight to the m_2 superclass constructor.
 */
package app.dialog;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;

public final class InfoDialogArgs extends m_2 {
    public final String title;
    public final String message;
    public final String confirmText;
    public final String cancelText;

    public InfoDialogArgs(
            NetworkConfigHolder context,
            String title,
            String message,
            String confirmText,
            String cancelText) {
        super(context);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }
}
