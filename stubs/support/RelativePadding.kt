// Stands in for a view's saved relative padding (package `support`): start, end, bottom.
package support

class RelativePadding(@JvmField val start: Int, @JvmField val end: Int, @JvmField val bottom: Int)
