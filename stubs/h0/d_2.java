// Stands in for emoji2's EmojiCompat.MetadataRepoLoaderCallback (machine name h0.d_2; emoji2 is not served):
// a metadata loader reports the loaded metadata repository (onLoaded) or the failure (onFailed).
package h0;

public abstract class d_2 {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
