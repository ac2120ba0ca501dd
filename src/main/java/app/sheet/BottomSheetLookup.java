/*
 * Looks up parts of a BottomSheetModalActivity on demand, by kind. Kind 0 finds the layout_holder
 * view, and kind 1 finds the modal_bottom_sheet scroll view. Any other kind returns the
 * BottomSheetBehavior attached to the scroll view held in the owner's scrollViewHolder. Kinds 0
 * and 1 call findViewById only when invoked, so the activity's content must be set by then.
 */
package app.sheet;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.movi.taxi.partner.R;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class BottomSheetLookup implements Function0 {

    public final int kind;
    public final BottomSheetModalActivity owner;

    public BottomSheetLookup(final BottomSheetModalActivity owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.findViewById(R.id.layout_holder);
            case 1:
                return (NestedScrollView) this.owner.findViewById(R.id.modal_bottom_sheet);
            default:
                // The scroll view's layout parameters are CoordinatorLayout ones only when its
                // parent is a CoordinatorLayout; anything else, including null, fails the
                // instanceof and throws.
                final ViewGroup.LayoutParams params = ((NestedScrollView) ((Lazy) this.owner.scrollViewHolder).getValue()).getLayoutParams();
                if (!(params instanceof CoordinatorLayout.LayoutParams)) {
                    throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
                }
                final CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
                // A view with no behavior gives null, which fails this check too.
                if (!(behavior instanceof BottomSheetBehavior)) {
                    throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
                }
                return (BottomSheetBehavior) behavior;
        }
    }
}
