// Stands in for Glide's video decoder initializer for a MediaExtractor (kept as the app's own interface: AppCallbacks overrides these names and
// members, which Glide's class names differently).
package app.media

import android.media.MediaExtractor

interface ExtractorSource {
    fun setDataSource(extractor: MediaExtractor, source: Any)
}
