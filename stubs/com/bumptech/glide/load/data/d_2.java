// Hands on to Glide's DataFetcher (machine name load.data.d_2): the fetcher of one load's data.
package com.bumptech.glide.load.data;

public interface d_2 extends DataFetcher<Object> {
}
