// Stands in for the Android Image Cropper's sampled bitmap (com.canhub.cropper BitmapUtils.BitmapSampled; the library is
// served, but its class has its own name and members) under its machine name a9.h_2, as a9.SuspendBlock kinds 0/1 read it: c = the decoded bitmap, b = the sample
// size it was decoded with. (Glide's bitmap transcoder, which app.dispatch8.EmailRequest named a9.h_2 too, is
// q8.BitmapBytesTranscoder now.)
package a9

import android.graphics.Bitmap

class h_2(@JvmField val c: Bitmap?, @JvmField val b: Int)
