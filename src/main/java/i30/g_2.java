// A merged lambda class of the app (machine name i30.g_2): a the kind. Kind 10 is a plain lock object
// (app.core5.ScopedHolder's view-model store kind serialises lookup and creation on it); it holds no
// state of its own.
package i30;

public final class g_2 {
    public final int a;

    public g_2(int kind) {
        this.a = kind;
    }
}
