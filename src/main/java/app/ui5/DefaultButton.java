/*
 * TextValueView for the view with the given id, always passing 0 as the third superclass argument.
 */
package app.ui5;

import android.app.Activity;

import app.ui.widgets.TextValueView;

public final class DefaultButton extends TextValueView {
    public DefaultButton(Activity activity, int i) {
        super(activity, i, 0);
    }
}
