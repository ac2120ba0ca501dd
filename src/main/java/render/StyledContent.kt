package render

import style.StyleOptions
import style.StyleSource

/**
 * Content built from a style source with its options (app.dispatch3.DispatchFunction kind 7's
 * lazy product, which starts every content with an empty map, so only the options affect it):
 * the source, the styles keyed by name that apply over it, and the options (assumed: no reader
 * takes a member; the shape is the constructor call's).
 */
class StyledContent(
    @JvmField val source: StyleSource,
    @JvmField val styles: Map<String, Any?>,
    @JvmField val options: StyleOptions
)
