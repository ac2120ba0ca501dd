/*
 * Avatar view that never hands a null image to its parent: a missing image is replaced by the
 * avatar placeholder drawable.
 */
package app.driver.ui4;

import android.app.Activity;

import com.movi.taxi.partner.R;

import app.driver.core.EmptyImageSource;
import app.ui.widgets.AvatarView;
import images.ButtonConfig;

public final class AvatarImageView extends AvatarView {
    public AvatarImageView(Activity activity, int index) {
        super(activity, index);
    }

    @Override
    public final void setImage(ButtonConfig buttonConfig) {
        super.setImage(buttonConfig == null ? new EmptyImageSource(R.drawable.ic_avatar_placeholder) : buttonConfig);
    }

    @Override
    public final void setValue(Object obj) {
        // A value of another type throws ClassCastException here, while null passes through and
        // gets the placeholder.
        setImage((ButtonConfig) obj);
    }
}
