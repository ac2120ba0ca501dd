// A lazy list item to prefetch under a renamed name (package `measure`, dispatch.TaggedDelegate): its index
// and the measure result it is measured against.
package measure

import lazylist.ListMeasureResult

class PrefetchItem(@JvmField val index: Int, @JvmField val result: ListMeasureResult)
