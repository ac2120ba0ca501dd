// Stands in for the Stripe Android SDK's shipping address form (com.stripe.android.view.ShippingInfoWidget): a plain vertical LinearLayout.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShippingInfoWidget extends LinearLayout {
    public ShippingInfoWidget(Context context) {
        this(context, null);
    }

    public ShippingInfoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
