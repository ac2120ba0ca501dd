// Stands in for the Stripe Android SDK's card number field (com.stripe.android.view.CardNumberEditText):
// a plain text field; the number is only what was typed.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CardNumberEditText extends StripeEditText {
    public CardNumberEditText(Context context) {
        super(context);
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
