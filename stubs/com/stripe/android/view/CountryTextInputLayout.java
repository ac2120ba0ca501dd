// Stands in for the Stripe Android SDK's country field (com.stripe.android.view.CountryTextInputLayout): a plain
// TextInputLayout. H1 = the layout each country row of its drop-down is inflated from (a TextView: the
// platform's one-line list item here); setSelectedCountryCode$payments_core_release = the SDK's internal
// selectedCountryCode setter: the code is kept and the field shows that country's display name
// (app.lambdas.TaggedLambda kinds 26/27).
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

public class CountryTextInputLayout extends TextInputLayout {
    public int H1 = android.R.layout.simple_list_item_1;
    public String selectedCountryCode;

    public CountryTextInputLayout(Context context) {
        super(context);
    }

    public CountryTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedCountryCode$payments_core_release(String countryCode) {
        this.selectedCountryCode = countryCode;
        EditText field = getEditText();
        if (field != null) {
            field.setText(countryCode == null ? "" : new Locale("", countryCode).getDisplayCountry());
        }
    }
}
