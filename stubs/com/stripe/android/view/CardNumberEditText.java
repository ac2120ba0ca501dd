// Stands in for the Stripe Android SDK's card number field (com.stripe.android.view.CardNumberEditText):
// a plain text field; the number is only what was typed.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CardNumberEditText extends StripeEditText {
    /**
     * P0 (the SDK's shrunk field name, which work.scheduling.BaseDialog kind 13 hands out): when the
     * field was made, in epoch ms, as that reader names it (its role in the SDK is not shown: assumed).
     */
    public final long P0 = System.currentTimeMillis();

    /** The SDK's isCbcEligible: whether the field offers card brand choice (a9.c_2 kind 5 sets it from the card widget view model). */
    public boolean isCbcEligible;

    public CardNumberEditText(Context context) {
        super(context);
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
