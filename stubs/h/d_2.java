// Stands in for androidx.activity's PickVisualMedia.ImageOnly under its machine name (h.d_2;
// MediaPickerHandler asks the picker for images only); a is its one instance.
package h;

public final class d_2 implements VisualMediaType {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
