// Stands in for the image loader library's AssetUriLoader (kind 0: a Uri under the asset path read
// through the asset fetcher factory) and ResourceLoader (a resource id read as its Uri through the Uri
// loader), merged under the machine name i8.b_2.
package i8;

import android.content.res.AssetManager;
import android.content.res.Resources;

public final class b_2 implements r_2 {
    public final int kind;
    public final AssetManager assetManager;
    public final a_2 fetcherFactory;
    public final Resources resources;
    public final r_2 uriLoader;

    public b_2(int kind, AssetManager assetManager, a_2 fetcherFactory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
        this.resources = null;
        this.uriLoader = null;
    }

    public b_2(Resources resources, r_2 uriLoader) {
        this.kind = -1;
        this.assetManager = null;
        this.fetcherFactory = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
