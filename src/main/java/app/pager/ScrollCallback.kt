package app.pager

/**
 * A pager's scroll callbacks, as app.wrap.ViewDelegate implements them: the page offset while
 * scrolling, the scroll state, the page selected.
 */
interface ScrollCallback {
    fun onScrolled(
        i: Int,
        f: Float,
    )

    fun onScrollStateChanged(i: Int)

    fun onItemSelected(i: Int)
}
