/*
 * Holds a BottomSheetModalActivity reference, fixed at construction, and nothing else.
 */
package app.sheet;

public final class BottomSheetOwner {
    public final BottomSheetModalActivity owner;

    public BottomSheetOwner(final BottomSheetModalActivity owner) { this.owner = owner; }

}
