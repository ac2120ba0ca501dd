// Stands in for the Stripe Android SDK's card number field (com.stripe.android.view.CardNumberEditText):
// a plain text field; the number is only what was typed. D0 = its card brand events (the SDK's shrunk field
// name; androidx.lifecycle.b_2 kind 19 collects D0.events with cardview.BrandCollector into brand).
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class CardNumberEditText extends StripeEditText {
    /**
     * P0 (the SDK's shrunk field name, which work.scheduling.BaseDialog kind 13 hands out): when the
     * field was made, in epoch ms, as that reader names it (its role in the SDK is not shown: assumed).
     */
    public final long P0 = System.currentTimeMillis();

    /** The SDK's isCbcEligible: whether the field offers card brand choice (a9.c_2 kind 5 sets it from the card widget view model). */
    public boolean isCbcEligible;

    /** The card brand events: events is the stream the brand collector reads. */
    public static final class BrandEvents {
        public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    }

    public final BrandEvents D0 = new BrandEvents();

    /** The latest card brand the events gave (null before any). */
    public Object brand;

    public CardNumberEditText(Context context) {
        super(context);
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
