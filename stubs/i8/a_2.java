// Stands in for Glide's AssetUriLoader.AssetFetcherFactory (machine name i8.a_2): v(assets, path)
// = the fetcher of one asset path.
package i8;

import android.content.res.AssetManager;

public interface a_2 {
    com.bumptech.glide.load.data.d_2 v(AssetManager assetManager, String assetPath);
}
