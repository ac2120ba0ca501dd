// Stands in for the Stripe Android SDK's multiline card widget (com.stripe.android.view.CardMultilineWidget):
// a vertical layout holding one card number field.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardMultilineWidget extends LinearLayout {
    public final CardNumberEditText cardNumberEditText;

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
