// Stands in for Glide's AssetPathFetcher (machine name load.data.j_2): the fetcher of one asset path;
// kind 0 opens it as a file descriptor, 1 as a stream.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class j_2 implements d_2 {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    public j_2(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }
}
