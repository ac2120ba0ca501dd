// Stands in for Glide's DataFetcher (machine name load.data.d_2): the fetcher of one load's data
// (a type only here: nothing in the app loads through it).
package com.bumptech.glide.load.data;

public interface d_2 {
}
