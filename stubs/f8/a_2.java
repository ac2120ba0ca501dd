// Hands on to Glide's BitmapPool (machine name f8.a_2): a recycled bitmap goes back to the pool.
package f8;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface a_2 extends BitmapPool {
}
