// Glide's engine Resource under a renamed name (package `resources`, shared.TaggedDelegate's drawable
// encoder): the library's own, by type alias.
package resources

typealias Resource<T> = com.bumptech.glide.load.engine.Resource<T>
