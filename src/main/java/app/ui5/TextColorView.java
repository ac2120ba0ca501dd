/*
 * TextViewPresenter that shows its enabled state through text color, switching between two color
 * resources.
 */
package app.ui5;

import android.view.View;
import android.widget.TextView;

import app.ui.widgets.TextViewPresenter;

import com.movi.taxi.partner.R;

public final class TextColorView
        extends TextViewPresenter
{
    @Override
    public final void setEnabled(boolean enabled) {
        // The superclass setEnabled is not called. The wrapped view must be a TextView, and the
        // color is resolved from its Context on each call.
        int id;
        if (enabled) {
            id = R.color.technical_content_color;
        } else {
            id = R.color.technical_5;
        }
        ((TextView)view).setTextColor(((TextView)view).getContext().getColor(id));

    }
    public TextColorView(View view, int actionId) {
        super(view, actionId);
    }

}
