// Stands in for Glide's ImageHeaderParser (Glide is not in the offline repository): the image types a header
// parser reports.
package com.bumptech.glide.load;

public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN
    }
}
