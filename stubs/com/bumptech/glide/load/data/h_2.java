// Hands on to Glide's ParcelFileDescriptorRewinder (machine name load.data.h_2), as app.platform.DispatchHolder's
// file-descriptor image reader holds one: e() = rewindAndGet (the descriptor, seeked back to its start).
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class h_2 {
    private final ParcelFileDescriptorRewinder rewinder;

    public h_2(ParcelFileDescriptor descriptor) {
        rewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    public ParcelFileDescriptor e() throws IOException {
        return rewinder.rewindAndGet();
    }

    public void cleanup() {
        rewinder.cleanup();
    }
}
