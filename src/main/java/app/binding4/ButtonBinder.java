package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.dialog4.IntentFilterDialogHost;
import app.ui.views.ModelEntry;
import rx.Preloader;
import subjects.Dispatcher;

public final class ButtonBinder extends IntentFilterDialogHost implements RelayProvider {
    /**
     * The button's clicks (ScreenPresenter reads them as clicks and binds them through onClick), fed
     * by the bound entry's click callback as AnimatedDialogHost does for its entries. Some screens
     * bind plain labels (a TextViewPresenter) through this binder; those have no click to hook.
     */
    public final Dispatcher clicks = new Dispatcher();
    private final Runnable clickCallback = () -> clicks.onNext(Preloader.INSTANCE);

    /**
     * The icon shown at the start of the bound button, beside its content (UserInfoPresenter's globe
     * icon by the phone rows' region flag): an image's drawable on the button's text view.
     */
    public final BoundValue icon = createValue((entry, image) -> {
        if (entry instanceof app.ui.widgets.BaseViewPresenter
                && ((app.ui.widgets.BaseViewPresenter) entry).view instanceof android.widget.TextView) {
            int drawable = image instanceof app.driver.core.EmptyImageSource ? ((app.driver.core.EmptyImageSource) image).value : 0;
            ((android.widget.TextView) ((app.ui.widgets.BaseViewPresenter) entry).view)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0);
        }
    });

    public ButtonBinder(final BaseComponent parent, final Function function) {
        super(parent, function);
    }

    @Override
    public final void setValue(Object obj) {
        super.setValue(obj);
        if (obj instanceof ModelEntry) {
            ((ModelEntry) obj).setOnClick(clickCallback);
        }
    }

    /**
     * Runs the action on each click of the bound button (as AnimatedDialogHost's setOnClick):
     * HintsPresenter's pin-on-map icon button.
     */
    public final io.reactivex.rxjava3.disposables.Disposable setOnClick(final Runnable action) {
        return clicks.subscribe(click -> action.run());
    }

    @Override
    public final void reset(Object obj) {
        // Cleared before the parent detach so a detached entry cannot call back.
        if (obj instanceof ModelEntry) {
            ((ModelEntry) obj).setOnClick(null);
        }
        super.reset(obj);
    }

    /**
     * dispatch under the names its screens call it by: the region flag (AccountSettingsPresenter)
     * and the payment method icon (PaymentFormReducer) are set as the bound view's value.
     */
    public final void setContent(Object content) {
        dispatch(content);
    }

    public final void setImage(Object image) {
        dispatch(image);
    }

    @Override
    public final Dispatcher relay() {
        return clicks;
    }
}
