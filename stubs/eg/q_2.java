// Stands in for Firebase In-App Messaging's entry point (machine name eg.q_2; not served here):
// a = its data-collection helper, whose b holds the preferences the helper writes its flags to;
// display = the display component messages are handed to (null while none is set), bindings = its
// display callbacks factory (app.platform.CallbackAdapter kind 15, under the renamer's name
// app.inapp.InAppMessageHandler).
package eg;

public final class q_2 {
    /** The data-collection helper. */
    public final DataCollection a = new DataCollection();

    /** The display component, null while none is set. */
    public com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay display;

    /** The factory each message's display callbacks are built over. */
    public app.bindings.DisplayBindings bindings;

    /** The data-collection helper: b = its preference store. */
    public static final class DataCollection {
        public final app.dispatch6.r0_2 b = new app.dispatch6.r0_2();
    }
}
