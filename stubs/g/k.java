// Stands in for androidx.activity's PickVisualMediaRequest under its machine name (g.k; the request
// MediaPickerHandler hands the photo picker): a = the media type (h.c_2 ImageAndVideo by default),
// b = the most items to pick (e.e_2.a(), the picker's limit, by default).
package g;

public final class k {
    public h.VisualMediaType a = h.c_2.a;
    public int b = e.e_2.a();
}
