package callbacks;

import app.common.PaymentAccountsCache;
import app.map3.MapLayer;
import bottombar.BottomBarController;
import bottombar.BottomBarToggle;

import java.util.function.BiConsumer;

/**
 * One value handed on to a target picked by kind: 1 marks a loaded notifications page as the
 * cache's current page; 2 retries a map layer's mode once a location arrives; 3 and 4 report a
 * bottom bar's visibility (the value) under its id to the listener of the bar's controller or
 * toggle (the dialog host that set it).
 */
public final class VisibilityCallback implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final Object target;
    public final int value;
    public final int kind;

    public VisibilityCallback(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object obj) {
        switch (kind) {
            case 1:
                ((PaymentAccountsCache) target).currentPage = value;
                return;
            case 2:
                ((MapLayer) target).setMode(value);
                return;
            case 3: {
                BiConsumer<Object, Object> listener = (BiConsumer<Object, Object>) ((BottomBarController) target).getCallback();
                if (listener != null) {
                    listener.accept(value, obj);
                }
                return;
            }
            default: {
                BiConsumer<Object, Object> listener = (BiConsumer<Object, Object>) ((BottomBarToggle) target).getCallback();
                if (listener != null) {
                    listener.accept(value, obj);
                }
                return;
            }
        }
    }
}
