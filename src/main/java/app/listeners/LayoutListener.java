/*
 * Handles global-layout events for three kinds of target, re-casting the stored target on every
 * callback. A kind that does not match the target's class fails with ClassCastException when the
 * next layout pass arrives.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import app.registry.BubbleState;

import app.driver.ui4.OfferActivity;

import kotlin.Lazy;

/**
 * Kind 0 refreshes an OfferDetailsViews, 1 repositions a BubbleState, any other value handles an
 * OfferActivity.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object target;

    public LayoutListener(Object dispatcher, int type) {
        this.kind = type;
        this.target = dispatcher;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: {
                OfferDetailsViews codeDispatcher = (OfferDetailsViews) target;
                codeDispatcher.updateScrollButton();
                return;
            }
            case 1: {
                BubbleState bubbleState = (BubbleState) target;
                bubbleState.reposition();
                return;
            }
            default: {
                OfferActivity offerActivity = (OfferActivity) target;
                Object bannerHolder = offerActivity.offerBannerView;
                Lazy footerLazy = (Lazy) offerActivity.offerFooterView;
                // Both getValue calls resolve lazily created views on first access. The footer is
                // measured before the banner is touched.
                int width = ((View) footerLazy.getValue()).getWidth();
                Lazy bannerLazy = (Lazy) bannerHolder;
                // A laid-out footer (width above 0) hides the banner with GONE (8). A zero width,
                // as before the footer is measured, makes the banner VISIBLE (0).
                if (width > 0) {
                    ((View) bannerLazy.getValue()).setVisibility(8);
                    return;
                } else {
                    ((View) bannerLazy.getValue()).setVisibility(0);
                    return;
                }
            }
        }
    }
}
