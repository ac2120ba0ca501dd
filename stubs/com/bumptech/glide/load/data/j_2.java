// Hands on to Glide's AssetPathFetcher (machine name load.data.j_2): the fetcher of one asset path;
// kind 0 opens it as a file descriptor (FileDescriptorAssetPathFetcher), 1 as a stream (StreamAssetPathFetcher).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 implements d_2 {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;
    private final DataFetcher fetcher;

    public j_2(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
        // Any kind other than 0, not only 1, gets the stream fetcher; the kind is never checked.
        this.fetcher = kind == 0
                ? new FileDescriptorAssetPathFetcher(assetManager, assetPath)
                : new StreamAssetPathFetcher(assetManager, assetPath);
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
        fetcher.loadData(priority, callback);
    }

    @Override
    public void cleanup() {
        fetcher.cleanup();
    }

    @Override
    public void cancel() {
        fetcher.cancel();
    }

    @Override
    public Class<Object> getDataClass() {
        return fetcher.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return fetcher.getDataSource();
    }
}
