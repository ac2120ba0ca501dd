// Stands in for Compose foundation's LazyItemScopeImpl under the renamer's name: the scope items are
// composed in, with the parent size each item may fill.
package app.lazylist

class ItemScope {
    @JvmField
    var maxWidth: Int = Int.MAX_VALUE

    @JvmField
    var maxHeight: Int = Int.MAX_VALUE
}
