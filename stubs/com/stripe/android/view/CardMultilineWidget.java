// Stands in for the Stripe Android SDK's multiline card widget (com.stripe.android.view.CardMultilineWidget):
// a vertical layout holding one card number field. A0 is the account the payment is made on behalf of
// (onBehalfOf), which aa0.z_2 kind 12 hands to the card widget view model (p30.b0_2).
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardMultilineWidget extends LinearLayout {
    public final CardNumberEditText cardNumberEditText;
    public String A0;

    public CardMultilineWidget(Context context) {
        this(context, null);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        cardNumberEditText = new CardNumberEditText(context);
        addView(cardNumberEditText);
    }
}
