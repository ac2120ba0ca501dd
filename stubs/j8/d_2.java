// Stands in for the image loader library's media-store Uri loader (machine name j8.d_2): it reads a Uri
// through the file loader where the app may open the file, else through the Uri loader.
package j8;

import android.content.Context;

import i8.r_2;

public final class d_2 implements r_2 {
    public final Context context;
    public final r_2 fileLoader;
    public final r_2 uriLoader;
    public final Class<?> dataClass;

    public d_2(Context context, r_2 fileLoader, r_2 uriLoader, Class<?> dataClass) {
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }
}
