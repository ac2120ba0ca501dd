// Hands on to Glide's BitmapResource (machine name l8.c_2): holds a bitmap; b() recycles it (back to the pool).
package l8;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class c_2 extends BitmapResource implements e8.a0_2 {
    public final Bitmap bitmap;
    public final f8.a_2 pool;

    public c_2(Bitmap bitmap, f8.a_2 pool) {
        super(bitmap, pool);
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public void b() {
        recycle();
    }
}
