// Stands in for Firebase In-App Messaging's entry point (machine name eg.q_2; not served here):
// a = its data-collection helper, whose b holds the preferences the helper writes its flags to.
package eg;

public final class q_2 {
    /** The data-collection helper. */
    public final DataCollection a = new DataCollection();

    /** The data-collection helper: b = its preference store. */
    public static final class DataCollection {
        public final app.dispatch6.r0_2 b = new app.dispatch6.r0_2();
    }
}
