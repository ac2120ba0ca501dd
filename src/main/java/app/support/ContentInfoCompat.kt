/*
 * Wraps platform content info objects behind the app's own interfaces, and also tracks Compose
 * scroll-capture sessions. Which constructor ran sets the variant, and the variant decides which
 * methods work: builder setters and build need variant 0, getters and unwrap need variant 1, and
 * session callbacks need variant 2. Calling a method meant for another variant throws
 * ClassCastException. collectScrollTargets walks the semantics tree, picks one scrollable
 * candidate and hands the caller a platform scroll-capture target.
 */
package app.support

import android.content.ClipData
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.ScrollCaptureTarget
import com.google.android.gms.internal.measurement.g5
import drawing.AndroidRects
import geometry.IntRects as EventsHelper
import android.view.View as HostView
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import layout.LayoutRoots
import scopes.CoroutineScopes
import scrollcapture.CandidateSelectors
import scrollcapture.CaptureCallback
import scrollcapture.ScrollCandidate
import scrollcapture.SessionListener
import androidx.compose.ui.semantics.SemanticsOwner as SemanticsTree
import composeruntime.StateHelper
import vectors.GrowableArray

class ContentInfoCompat : ImageRequest, BaseMessage, SessionListener {
    // 0 wraps a ContentInfo.Builder, 1 a ContentInfo, 2 a mutable state flag
    val variant: Int
    val wrapped: Any

    constructor() {
        variant = 2
        wrapped = StateHelper.mutableValue(false)
    }

    constructor(clip: ClipData, source: Int) {
        variant = 0
        wrapped = SuccessState.newBuilder(clip, source)
    }

    constructor(contentInfo: ContentInfo) {
        variant = 1
        wrapped = contentInfo
    }

    override fun setLinkUri(linkUri: Uri?) {
        (wrapped as ContentInfo.Builder).setLinkUri(linkUri)
    }

    override fun setFlags2(flags: Int) {
        (wrapped as ContentInfo.Builder).setFlags(flags)
    }

    /**
     * The built ContentInfo is wrapped in a new variant 1 instance, so the builder object itself
     * stays variant 0.
     */
    override fun build() = DecodeResult(ContentInfoCompat((wrapped as ContentInfo.Builder).build()))

    fun collectScrollTargets(
        view: HostView,
        semantics: SemanticsTree,
        executor: CoroutineContext,
        resultCallback: Consumer<ScrollCaptureTarget>
    ) {
        // Starts with room for 16 candidates; the array grows past that as items are added.
        val scrollableCandidates = GrowableArray(arrayOfNulls<ScrollCandidate>(16))
        // g5.i0 receives the unmerged root node and the array's add method, and the array is read
        // only after the call returns.
        g5.i0(semantics.unmergedRootSemanticsNode, 0, scrollableCandidates::add)
        val selectors = arrayOf(CandidateSelectors.primary, CandidateSelectors.secondary)
        // Only the filled slots are sorted, so trailing null capacity is excluded; the primary
        // selector orders first and the secondary breaks ties, ascending.
        scrollableCandidates.items.sortWith(compareBy(*selectors), 0, scrollableCandidates.size)
        // Use the last candidate after sorting.
        val count = scrollableCandidates.size
        // With no candidates the method returns without calling resultCallback.
        val target = (if (count == 0) null else scrollableCandidates.items[count - 1]) as ScrollCandidate? ?: return
        val viewportBounds = target.viewportBounds
        val scope = CoroutineScopes.create(executor)
        val callback = CaptureCallback(target.node, viewportBounds, scope, this, view)
        val coordinates = target.coordinates
        // The candidate's bounds are measured relative to its layout root, then rounded to integer
        // bounds and converted to a platform Rect.
        val boundsInRoot = LayoutRoots.findRoot(coordinates).localBoundingBoxOf(coordinates, true)
        val rect = AndroidRects.toRect(EventsHelper.toIntBounds(boundsInRoot))
        // The offset is the viewport's top-left corner, e.g. a viewport at left 0, top 120 gives
        // Point(0, 120).
        val offset = Point(viewportBounds.left, viewportBounds.top)

        val scrollTarget = ScrollCaptureTarget(view, rect, offset, callback)
        scrollTarget.setScrollBounds(AndroidRects.toRect(viewportBounds))
        resultCallback.accept(scrollTarget)
    }

    // The state variant's flag: true while a scroll capture session runs.
    @Suppress("UNCHECKED_CAST")
    override fun onSessionStarted() {
        (wrapped as androidx.compose.runtime.MutableState<Any?>).value = true
    }

    /**
     * Clearing the flag marks the session as finished.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSessionEnded() {
        (wrapped as androidx.compose.runtime.MutableState<Any?>).value = false
    }

    override fun getSource2(): Int = (wrapped as ContentInfo).source
    override fun getClip2(): ClipData = (wrapped as ContentInfo).clip
    override fun getFlags2(): Int = (wrapped as ContentInfo).flags
    override fun unwrap(): ContentInfo = wrapped as ContentInfo

    override fun setExtras(extras: Bundle?) {
        (wrapped as ContentInfo.Builder).setExtras(extras)
    }

    override fun toString(): String {
        // Only variant 1 prints the wrapped ContentInfo; the other variants use the default object
        // text.
        return if (variant == 1) "ContentInfoCompat{$wrapped}" else super.toString()
    }
}
