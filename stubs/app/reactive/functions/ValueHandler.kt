// Stands in for java.util.function.BiConsumer under the renamer's name (app.reactive.functions.ValueHandler),
// over untyped keys and values: app.config.ImageCodec's accept(key, value) (each stored entry parsed into
// its named-value store).
package app.reactive.functions

typealias ValueHandler = java.util.function.BiConsumer<Any?, Any?>
