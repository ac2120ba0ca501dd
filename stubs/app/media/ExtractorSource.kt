// Stands in for Glide's video decoder initializer for a MediaExtractor (Glide is not served here).
package app.media

import android.media.MediaExtractor

interface ExtractorSource {
    fun setDataSource(extractor: MediaExtractor, source: Any)
}
