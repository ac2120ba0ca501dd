// Stands in for the image loader library's loaders built from a context alone (machine name i8.n_2), merged
// with a kind: app.map.AppInitializer's factories build kind 0 and kind 2 (the MediaStore loaders, which
// read a content Uri through the context's content resolver; which kind is which is assumed).
package i8;

import android.content.Context;

public final class n_2 implements r_2 {
    public final Context context;
    public final int kind;

    public n_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
