// Kept (Glide's GifDrawable can only be built from a GifDecoder and frame data; callers only check the type): Stands in for Glide's GifDrawable (machine name p8.c_2; its type only here: the drawable type a transcoder
// checks for).
package p8;

import android.graphics.drawable.Drawable;

public abstract class c_2 extends Drawable {
}
