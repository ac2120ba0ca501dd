// Hands on to Glide's AssetUriLoader.AssetFetcherFactory (machine name i8.a_2): v(assets, path)
// = the fetcher of one asset path (Glide's buildFetcher).
package i8;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;

public interface a_2 extends AssetUriLoader.AssetFetcherFactory<Object> {
    com.bumptech.glide.load.data.d_2 v(AssetManager assetManager, String assetPath);

    @Override
    default DataFetcher<Object> buildFetcher(AssetManager assetManager, String assetPath) {
        return v(assetManager, assetPath);
    }
}
