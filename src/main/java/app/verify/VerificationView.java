/*
 * Marker interface that joins ConfigListener and DialogNavigator without adding members.
 */
package app.verify;

import app.connection.ConfigListener;
import app.ui.model.DialogNavigator;

public interface VerificationView
        extends ConfigListener,
        DialogNavigator
{
}
