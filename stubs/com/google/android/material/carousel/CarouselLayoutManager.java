// Stands in for Material's CarouselLayoutManager (com.google.android.material.carousel, Material 1.8+;
// the build serves Material 1.4.0, which lacks it) under the renamer's member names: A0 =
// refreshKeylineState (posted by app.async.LayoutChangeListener when the carousel's size changes:
// the keyline state is dropped and rebuilt in the next layout pass).
package com.google.android.material.carousel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    /** The keylines of the current size; null until the next layout pass computes them. */
    public Object keylineState;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** refreshKeylineState: drops the keylines and asks for a new layout, which computes them again. */
    public void A0() {
        keylineState = null;
        requestLayout();
    }
}
