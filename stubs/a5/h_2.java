// Stands in for androidx.core's FontRequestWorker.TypefaceResult under the machine name a5.h_2 (served
// androidx.core keeps it package-private): a = the typeface, b = the result code (0 = success), as
// app.shared.AppWrapper.applyTypeface reads them.
package a5;

import android.graphics.Typeface;

public final class h_2 {
    public final Typeface a;
    public final int b;

    public h_2(Typeface typeface, int resultCode) {
        this.a = typeface;
        this.b = resultCode;
    }
}
