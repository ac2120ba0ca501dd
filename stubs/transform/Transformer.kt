// Stands in for a configuration parser's node transformer (package `transform`): one parsed value
// from another (a node to its config, JSON to a network config).
package transform

interface Transformer {
    fun transform(p: Any?): Any?
}
