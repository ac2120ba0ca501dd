// Stands in for RxJava's MaybeEmpty in a second shrunk RxJava copy (r40.c_2; Firebase In-App
// Messaging's Maybe.empty(), app.inject.MultiCallback's error fallback): a = the instance, handed on
// to the first copy's o50.n_2.a (RxJava 3's empty Maybe).
package r40;

public final class c_2 {
    public static final d50.h_2 a = o50.n_2.a;

    private c_2() {
    }
}
