// Stands in for Glide's BitmapResource (machine name l8.c_2): holds a bitmap; b() recycles it.
package l8;

import android.graphics.Bitmap;

public final class c_2 implements e8.a0_2 {
    public final Bitmap bitmap;
    public final f8.a_2 pool;

    public c_2(Bitmap bitmap, f8.a_2 pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Object get() {
        return bitmap;
    }

    @Override
    public void b() {
        bitmap.recycle();
    }
}
