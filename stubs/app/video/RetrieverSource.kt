// Stands in for Glide's VideoDecoder.MediaInitializer (kept as the app's own interface: AppCallbacks overrides these names and
// members, which Glide's class names differently): points a retriever at a source.
package app.video

import android.media.MediaMetadataRetriever

interface RetrieverSource {
    fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any)
}
