package app.layout;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.widgets.TextFieldView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;

/**
 * A phone input row found by id (the user-info screen's own and emergency phone): its first child
 * is the region button, the second shows the region's flag text, the third is the phone field.
 * dranonor.ActivityFieldGetter hands the three views to AccountSettingsPresenter's binders
 * (region button, region flag, phone field).
 */
public final class ContainerView {
    public final ViewGroup container;
    public final TextValueView firstView;
    public final TextViewPresenter secondView;
    public final TextFieldView thirdView;

    public ContainerView(Activity activity, int id) {
        this.container = activity.findViewById(id);
        this.firstView = new TextValueView(container.getChildAt(0));
        this.secondView = new TextViewPresenter((TextView) container.getChildAt(1));
        this.thirdView = new TextFieldView(container.getChildAt(2));
    }
}
