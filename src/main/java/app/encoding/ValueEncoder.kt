package app.encoding

/**
 * Glide's Encoder over untyped data (encode(data, file, options): writes the data to the file, true
 * on success): app.pricing.dispatch.DispatchFunctions implements it as Glide's GIF drawable encoder
 * does (the drawable's bytes to the cache file).
 */
typealias ValueEncoder = com.bumptech.glide.load.Encoder<Any>
