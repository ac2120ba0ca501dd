// Stands in for the image loader library's AssetUriLoader (kind 0: a Uri under the asset path read
// through the asset fetcher factory) and ResourceLoader (a resource id read as its Uri through the Uri
// loader), merged under the machine name i8.b_2; app.map.AppInitializer also builds it as the newer
// DirectResourceLoader (a resource id opened straight from the context's resources by a resource opener)
// and ResourceUriLoader (an android.resource Uri read as its resource id through an Integer loader).
package i8;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

public final class b_2 implements r_2 {
    public final int kind;
    public final AssetManager assetManager;
    public final a_2 fetcherFactory;
    public final Resources resources;
    public final r_2 uriLoader;
    /** The context whose resources a DirectResourceLoader / ResourceUriLoader reads. */
    public final Context context;
    /** DirectResourceLoader's resource opener. */
    public final f_2 opener;

    public b_2(int kind, AssetManager assetManager, a_2 fetcherFactory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
        this.resources = null;
        this.uriLoader = null;
        this.context = null;
        this.opener = null;
    }

    public b_2(Resources resources, r_2 uriLoader) {
        this.kind = -1;
        this.assetManager = null;
        this.fetcherFactory = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
        this.context = null;
        this.opener = null;
    }

    /** DirectResourceLoader: resource ids opened by the opener from the context's resources and theme. */
    public b_2(Context context, f_2 opener) {
        this.kind = -2;
        this.assetManager = null;
        this.fetcherFactory = null;
        this.context = context.getApplicationContext();
        this.resources = this.context.getResources();
        this.opener = opener;
        this.uriLoader = null;
    }

    /** ResourceUriLoader: an android.resource Uri of this context's package, read through the Integer loader. */
    public b_2(Context context, r_2 resourceIdLoader) {
        this.kind = -3;
        this.assetManager = null;
        this.fetcherFactory = null;
        this.context = context.getApplicationContext();
        this.resources = this.context.getResources();
        this.opener = null;
        this.uriLoader = resourceIdLoader;
    }

    /** DirectResourceLoader: opens one resource id with the context's theme. */
    public Object open(int resourceId) {
        return opener.g(resourceId, context.getTheme(), resources);
    }
}
