// Glide's model loading under renamed names (package `modelloading`, dispatch.TaggedDelegate's asset-URI
// factory): LoaderFactory = a factory of Glide's ModelLoaders, AssetLoader = Glide's AssetUriLoader (kind 0
// of the app's merged loader) over the factory's fetchers.
package modelloading

import android.content.res.AssetManager
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory

interface LoaderFactory {
    fun build(factory: MultiModelLoaderFactory?): ModelLoader<*, *>
}

class AssetLoader(
    @JvmField val kind: Int,
    assetManager: AssetManager,
    factory: AssetUriLoader.AssetFetcherFactory<Any>
) : AssetUriLoader<Any>(assetManager, factory)
