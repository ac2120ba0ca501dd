// Compose foundation's text modifier node (internal there) under a renamed name (package `text`,
// work.scheduling.BaseDialog kind 21): its cached layout state, dropped before nodes.NodeInvalidation
// invalidates its semantics, layout and drawing.
package text

interface TextStateNode {
    var cachedState: Any?
}
