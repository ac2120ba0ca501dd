// Stands in for nothing: reads the swipe direction that Material 1.4.0 keeps package-private in
// SwipeDismissBehavior (swipeDirection, no getter), which dispatch.TaggedDelegate's dismiss command
// reads under a shrunk name (e). It sits in Material's package for that access and hands the served
// field on.
package com.google.android.material.behavior;

public final class SwipeDismissFields {
    private SwipeDismissFields() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
