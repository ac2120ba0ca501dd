// Glide's model loading under renamed names (package `modelloading`, dispatch.TaggedDelegate's asset-URI
// factory and URL model cache): Loader = ModelLoader, MultiLoaderFactory = MultiModelLoaderFactory,
// ModelCache = Glide's ModelCache, LoaderFactory = a factory of loaders, AssetLoader = Glide's
// AssetUriLoader (kind 0 of the app's merged loader) over the factory's fetchers.
package modelloading

import android.content.res.AssetManager
import com.bumptech.glide.load.model.AssetUriLoader

typealias Loader = com.bumptech.glide.load.model.ModelLoader<*, *>

typealias MultiLoaderFactory = com.bumptech.glide.load.model.MultiModelLoaderFactory

typealias ModelCache = com.bumptech.glide.load.model.ModelCache<Any?, Any?>

interface LoaderFactory {
    fun build(factory: MultiLoaderFactory?): Loader
}

class AssetLoader(
    @JvmField val kind: Int,
    assetManager: AssetManager,
    factory: AssetUriLoader.AssetFetcherFactory<Any>
) : AssetUriLoader<Any>(assetManager, factory)
