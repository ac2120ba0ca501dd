// Kept (a subtype of q8.a_2, which can't hand on: see there): Stands in for Glide's bitmap bytes transcoder, the bitmap half
// of the drawable transcoder (app.dispatch8.EmailRequest.g; the code names it a9.h_2, a shrunk name it shares with the
// image cropper's sampled bitmap that a9.SuspendBlock reads: given its own name here). g transcodes a bitmap resource (its type
// only here; the transcoding is the implementer's).
package q8;

public interface BitmapBytesTranscoder extends a_2 {
}
