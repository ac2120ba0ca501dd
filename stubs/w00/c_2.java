// Stands in for the Stripe Android SDK's Country (not served) under its machine name w00.c_2: a = the
// country code, b = the name shown (app.lambdas.TaggedLambda kind 27 selects by a; aa0.z_2 kind 15
// sorts by b). The code is held as its ISO string (Stripe's CountryCode value).
package w00;

public final class c_2 {
    public final String a;
    public final String b;

    public c_2(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return b;
    }
}
