// Stands in for the card-scan SDK's stored app info under its machine name (m20.a_2; the SDK is not
// served): a = the SDK app id, b = the app version it was stored with (app.coroutines.tasks.DbCallback
// reads and creates it from the "sdk_app_id" and "app_version" preferences).
package m20;

public final class a_2 {
    public final String a;

    public final int b;

    public a_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
