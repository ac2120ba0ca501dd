// Stands in for the image loader library's DirectResourceLoader.ResourceOpener (machine name i8.f_2): a() = the
// data class it opens, g(resId, theme, resources) = open one resource id as that data, f(data) = close it.
package i8;

import android.content.res.Resources;

public interface f_2 {
    Class a();

    Object g(int resourceId, Resources.Theme theme, Resources resources);

    void f(Object data);
}
