// Stands in for Glide's DataUrlLoader (machine name j8.a_2), handing on to it: loads "data:" URLs through
// the decoder it is built with (i50.a_2 kind 4).
package j8;

import com.bumptech.glide.load.model.DataUrlLoader;

import java.io.InputStream;

import i8.r_2;

public final class a_2 implements r_2 {
    public final DataUrlLoader<Object, InputStream> loader;

    public a_2(i50.a_2 decoder) {
        this.loader = new DataUrlLoader<>(decoder);
    }
}
