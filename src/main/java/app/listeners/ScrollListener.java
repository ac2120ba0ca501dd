/*
 * Handles scroll-change events with the same two calls that LayoutListener kinds 0 and 1 make on
 * layout, so a target can be refreshed on both events.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import app.registry.BubbleState;

/**
 * One listener type serving two targets, chosen by kind: 0 casts target to OfferDetailsViews,
 * anything else to BubbleState.
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final int kind;
    public final Object target;

    public ScrollListener(Object obj, int type) {
        this.kind = type;
        this.target = obj;
    }

    @Override
    public final void onScrollChanged() {
        // Every kind other than 0, including 2, is treated as a BubbleState target.
        switch (kind) {
            case 0: {
                OfferDetailsViews codeDispatcher = (OfferDetailsViews) target;
                codeDispatcher.updateScrollButton();
                return;
            }
            default: {
                BubbleState bubbleState = (BubbleState) target;
                bubbleState.reposition();
                return;
            }
        }
    }
}
