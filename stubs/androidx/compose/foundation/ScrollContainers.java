// Stands in for the two halves Compose foundation 1.7 splits verticalScroll into, as
// app.compose.DriveMeHomeContent calls them: the scrolling container (a_2.e: clipped to the scroll axis,
// scrollable with the given direction, fling and interaction source; the caller passes no overscroll
// effect, so none is drawn) and the scrolling layout (ScrollingLayoutElement: the content measured unbounded
// on the axis and offset by the state's value, foundation 1.6.0's ScrollingLayoutElement, internal
// there, hence Java in its package). Hands on to foundation 1.6.0.
package androidx.compose.foundation;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

public final class ScrollContainers {
    private ScrollContainers() {
    }

    public static Modifier container(Modifier modifier, ScrollableState state, Orientation orientation, boolean enabled,
            FlingBehavior flingBehavior, InteractionSource interactionSource, boolean reverseDirection) {
        // A scroll state's interaction source is the mutable one it collects its drags in.
        MutableInteractionSource source =
                interactionSource instanceof MutableInteractionSource ? (MutableInteractionSource) interactionSource : null;
        return ScrollableKt.scrollable(ClipScrollableContainerKt.clipScrollableContainer(modifier, orientation),
                state, orientation, enabled, reverseDirection, flingBehavior, source);
    }

    public static Modifier layout(ScrollState state) {
        return new ScrollingLayoutElement(state, false, true);
    }
}
