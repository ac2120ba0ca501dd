// Stands in for the Stripe payments SDK's DefaultReturnUrl (machine name y10.a_2; the SDK is not served here): the
// SDK's default return_url, built from the app's package name (BaseServiceFactory kind 3, DependencyProvider kind 5,
// TaggedLambda kind 15's config).
package y10;

import java.util.Objects;

public final class a_2 {
    /** The return URL's scheme and host; the browser-return activity's intent filter matches it. */
    public static final String PREFIX = "stripesdk://payment_return_url/";

    private final String packageName;

    public a_2(String packageName) {
        this.packageName = packageName;
    }

    /** The return URL: {@link #PREFIX} followed by the package name. */
    public String getValue() {
        return PREFIX + packageName;
    }

    public static a_2 create(android.content.Context context) {
        return new a_2(context.getPackageName());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && Objects.equals(packageName, ((a_2) other).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(packageName);
    }

    @Override
    public String toString() {
        return "DefaultReturnUrl(packageName=" + packageName + ")";
    }
}
