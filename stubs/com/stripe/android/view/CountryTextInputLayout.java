// Stands in for the Stripe Android SDK's country field (com.stripe.android.view.CountryTextInputLayout): a
// TextInputLayout with the members app.lambdas.TaggedLambda reads: H1 = the layout of one country row (a
// TextView; the framework's one-line list item, assumed), the selected country code and its setter under
// the SDK's internal name.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputLayout;

public class CountryTextInputLayout extends TextInputLayout {
    public int H1 = android.R.layout.simple_list_item_1;
    public String selectedCountryCode;

    public CountryTextInputLayout(Context context) {
        super(context);
    }

    public CountryTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedCountryCode$payments_core_release(String code) {
        selectedCountryCode = code;
    }
}
