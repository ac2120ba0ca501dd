// Stands in for Glide's VideoDecoder.MediaInitializer (Glide is not served here): points a retriever at a source.
package app.video

import android.media.MediaMetadataRetriever

interface RetrieverSource {
    fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any)
}
