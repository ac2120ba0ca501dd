// A view-visibility callback under a renamed name (package `visibility`, dispatch.TaggedDelegate.hideView):
// told the new visibility of the view it watches.
package visibility

interface VisibilityListener {
    fun onVisibilityChanged(visibility: Int)
}
