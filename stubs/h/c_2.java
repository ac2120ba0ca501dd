// Stands in for androidx.activity's PickVisualMedia.ImageAndVideo under its machine name (h.c_2; the
// picker request's default media type); a is its one instance.
package h;

public final class c_2 implements VisualMediaType {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
