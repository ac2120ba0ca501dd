// Glide's BitmapPool under a renamed name (package `pools`): the library's own, by type alias.
package pools

typealias BitmapPool = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
