// Stands in for emoji2's EmojiCompat.MetadataRepoLoaderCallback under the machine name h0.d_2 that
// AppInitializer and AsyncTaskRunner kind 1 take (emoji2 is on the build, but its callback's onLoaded
// takes only its own MetadataRepo, while IdleScrollRunnable kind 27 reports its own repository):
// a metadata loader reports the loaded metadata repository (onLoaded) or the failure (onFailed).
package h0;

public abstract class d_2 {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
