/*
 * Avatar view that swaps a missing image source for the placeholder drawable and routes generic
 * binding values through the same path.
 */
package app.driver.ui4;

import android.app.Activity;

import app.driver.core.EmptyImageSource;
import images.ButtonConfig;
import app.ui.widgets.AvatarView;
import com.movi.taxi.partner.R;

public final class AvatarImageBinder extends AvatarView {

    public AvatarImageBinder(Activity activity, int viewId) {
        super(activity, viewId);
    }

    @Override // app.ui.widgets.AvatarView
    public final void setImage(ButtonConfig buttonConfig) {
        if (buttonConfig == null) {
            buttonConfig = new EmptyImageSource(R.drawable.ic_avatar_placeholder);
        }
        super.setImage(buttonConfig);
    }

    @Override // app.ui.binding.Callback
    public final void setValue(Object obj) {
        // A value that is not a ButtonConfig throws ClassCastException here; null passes through
        // and gets the placeholder.
        setImage((ButtonConfig) obj);
    }
}
