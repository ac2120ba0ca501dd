/*
 * ConsumerBinding that shows a demo or production badge on SignInStatusActivity. setValue takes a
 * DemoProdMode: null hides the activity's lazily held container; otherwise the container is
 * emptied, shown, and given a freshly inflated badge layout in which the image for the mode is
 * disabled. Listener, enabled and visible calls are ignored.
 */
package app.ui5;

import android.view.View;
import android.view.ViewGroup;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;

import java.util.function.Consumer;

import signin.DemoProdMode;
import app.ui.views.ConsumerBinding;

public final class SignInStatusBinding implements ConsumerBinding {
    public final SignInStatusActivity activity;

    public SignInStatusBinding(SignInStatusActivity signInStatusActivity) {
        this.activity = signInStatusActivity;
    }

    @Override // viewbinding.ConsumerBinding
    public final void setChangeListener(Consumer consumer) {
    }

    @Override // viewbinding.ConsumerBinding
    public final void setEnabled(boolean z) {
    }

    @Override // viewbinding.ConsumerBinding
    public final void setValue(Object obj) {
        View view;
        DemoProdMode demoProdMode = (DemoProdMode) obj;
        SignInStatusActivity signInStatusActivity = this.activity;
        Object lazy = signInStatusActivity.demoProdContainer;
        int i = SignInStatusActivity.DEFAULT_STATE;
        // Null only hides the container and leaves any earlier badge inside it.
        if (demoProdMode == null) {
            ((ViewGroup) ((kotlin.Lazy) lazy).getValue()).setVisibility(8);
            return;
        }
        ((ViewGroup) ((kotlin.Lazy) lazy).getValue()).removeAllViews();
        ((ViewGroup) ((kotlin.Lazy) lazy).getValue()).setVisibility(0);
        // Emptying the container first keeps repeated values from stacking badges; the layout gets
        // the container as parent for its layout params but is not attached, so addView below
        // attaches it exactly once.
        View inflate = signInStatusActivity.getLayoutInflater().inflate(R.layout.demo_prod_image, (ViewGroup) ((kotlin.Lazy) lazy).getValue(), false);
        int ordinal = demoProdMode.ordinal();
        // Ordinal 0 disables the prod image and ordinal 1 the demo image; any further ordinal
        // throws j60.ExceptionWrapper.
        if (ordinal == 0) {
            view = inflate.findViewById(R.id.sign_in_image_demo_prod_image_prod);
        } else {
            if (ordinal != 1) {
                throw new j60.ExceptionWrapper(0);
            }
            view = inflate.findViewById(R.id.sign_in_image_demo_prod_image_demo);
        }
        view.setEnabled(false);
        ((ViewGroup) ((kotlin.Lazy) lazy).getValue()).addView(inflate);
    }

    @Override // viewbinding.ConsumerBinding
    public final void setVisible(boolean z) {
    }
}
