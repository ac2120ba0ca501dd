/*
 * Taps a Compose element by its test tag in a Robolectric screen. tap reads the semantics tree of
 * the screen's compose_view, find walks it depth first and returns the first node whose tag
 * matches, and tap then invokes that node's click action. It idles the main looper afterwards so
 * the click's effects have run before the caller checks them.
 */
package com.lanviren.taxi.driver;

import android.app.Activity;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.movi.taxi.partner.R;

import org.robolectric.shadows.ShadowLooper;

/** Taps an element of a screen's Compose content (its compose_view) found by its test tag, as a user's tap runs its click. */
public final class ComposeTaps {
    private ComposeTaps() {
    }

    public static void tap(Activity screen, String tag) {
        ComposeView content = screen.findViewById(R.id.compose_view);
        // The ComposeView's first child is its Compose root; the unmerged tree keeps nodes that
        // merging would fold into a parent, so their tags can still be found.
        SemanticsNode node = find(((RootForTest) content.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), tag);
        if (node == null) {
            throw new AssertionError("No element tagged " + tag);
        }
        // get throws when the tagged node has no click action.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper();
    }

    private static SemanticsNode find(SemanticsNode node, String tag) {
        SemanticsConfiguration config = node.getConfig();
        // contains is checked first because get throws for a key the node lacks.
        if (config.contains(SemanticsProperties.INSTANCE.getTestTag()) && tag.equals(config.get(SemanticsProperties.INSTANCE.getTestTag()))) {
            return node;
        }
        // Children are searched in order, so with duplicate tags the first one in pre-order wins.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
