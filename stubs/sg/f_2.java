// Stands in for Firebase In-App Messaging's ImageData (machine name sg.f_2; not served here): a = the
// image's URL, b = the image once loaded (null until then).
package sg;

import android.graphics.Bitmap;

public final class f_2 {
    public final String a;
    public final Bitmap b;

    public f_2(String imageUrl, Bitmap bitmap) {
        this.a = imageUrl;
        this.b = bitmap;
    }
}
