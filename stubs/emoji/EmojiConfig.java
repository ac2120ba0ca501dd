// Stands in for emoji2's EmojiCompat.Config as app.task2.AsyncTaskRunner kind 1 reads it (emoji2 is not
// served): metadataLoader = the loader that brings the emoji metadata (its getMetadataRepoLoader()).
package emoji;

public class EmojiConfig {
    public final u5.h_2 metadataLoader;

    public EmojiConfig(u5.h_2 metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
