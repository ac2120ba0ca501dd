// Stands in for Play services measurement's app identity (machine name app.analytics2.w4_2), sent with
// every service request: a = the package, b = the app id, c = whether consent data is included.
package app.analytics2;

public final class w4_2 {
    public final String a;
    public final String b;
    public final boolean c;

    public w4_2(String packageName, String appId, boolean withConsent) {
        this.a = packageName;
        this.b = appId;
        this.c = withConsent;
    }
}
