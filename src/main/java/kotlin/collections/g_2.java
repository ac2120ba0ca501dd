package kotlin.collections;

import java.util.function.BiFunction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Merged one-argument lambdas of the app (machine-named); kind selects the body and receiver is
 * what the lambda captured.
 */
public final class g_2 extends Lambda<Object> implements Function1<Object, Object> {
    public final Object receiver;
    public final int kind;

    public g_2(Object receiver, int kind) {
        super(1);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 22:
                // Receiver is the application, arg the activity in front (or null): the intent that
                // opens the app (see platform.OpenAppIntent).
                return body("platform.OpenAppIntent").apply(receiver, arg);
            case 23:
                // Receiver is an offer screen, arg the system bars' bottom inset: the slider keeps
                // clear of the navigation bar (see app.driver.ui4.SliderBottomPadding).
                return body("app.driver.ui4.SliderBottomPadding").apply(receiver, arg);
            case 26:
                // Receiver is the on-the-way screen, arg the system bars' bottom inset: the swipe
                // button keeps clear of the navigation bar (see app.driver.ui4.SwipeButtonBottomPadding).
                return body("app.driver.ui4.SwipeButtonBottomPadding").apply(receiver, arg);
            case 24:
                // Receiver is a view, arg a map padding calculator: the view becomes one of the
                // map's top overlays (see mappadding.TopOverlayPadding).
                return body("mappadding.TopOverlayPadding").apply(receiver, arg);
            case 14:
                // Receiver is a Compose list page's intent, arg the page's callback, its screen view:
                // the intent is handed on as an event (see intents.PageIntentEvent).
                return body("intents.PageIntentEvent").apply(receiver, arg);
            default:
                throw new IllegalStateException("g_2 kind " + kind + " is not implemented");
        }
    }

    /**
     * A kind's body, loaded by the receiver's class loader: this class sits in a kotlin.* package,
     * which Robolectric loads outside its sandbox, so it must not link Android types itself.
     */
    @SuppressWarnings("unchecked")
    private BiFunction<Object, Object, Object> body(String className) {
        try {
            return (BiFunction<Object, Object, Object>) Class
                    .forName(className, true, receiver.getClass().getClassLoader())
                    .getDeclaredConstructor()
                    .newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("g_2 kind " + kind + ": cannot load " + className, e);
        }
    }
}
