// Stands in for emoji2's EmojiCompat.MetadataRepoLoader under the machine name u5.h_2 that
// AppInitializer implements with b(h0.d_2) (emoji2 is on the build, but its load takes its own callback type):
// b(callback) loads the emoji metadata and reports it to the callback.
package u5;

public interface h_2 {
    void b(h0.d_2 callback);
}
