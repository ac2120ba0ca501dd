// Stands in for emoji2's EmojiCompat.MetadataRepoLoader (machine name u5.h_2; emoji2 is not served): b(callback)
// loads the emoji metadata and reports it to the callback.
package u5;

public interface h_2 {
    void b(h0.d_2 callback);
}
