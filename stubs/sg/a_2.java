// Stands in for Firebase In-App Messaging's Action (machine name sg.a_2; not served here): a = the URL the
// action opens (none: the action dismisses the message), b = its button (the button's type is not named by
// the callers: kept as given).
package sg;

public final class a_2 {
    public final String a;
    public final Object b;

    public a_2(String actionUrl, Object button) {
        this.a = actionUrl;
        this.b = button;
    }
}
