// Stands in for the Stripe card-scan activity (com.stripe.android.stripecardscan.cardscan.CardScanActivity):
// there is no camera here, so it scans nothing and finishes cancelled.
package com.stripe.android.stripecardscan.cardscan;

import android.app.Activity;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public class CardScanActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
