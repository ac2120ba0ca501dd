// Stands in for the Stripe Android SDK's 3D Secure web authentication screen
// (com.stripe.android.view.PaymentAuthWebViewActivity; the SDK is not served): an AppCompat activity.
// app.coroutines.DispatchSuspendLambda kind 5 only hands it on; it is not in the manifest, as nothing
// here starts it.
package com.stripe.android.view;

import androidx.appcompat.app.AppCompatActivity;

public class PaymentAuthWebViewActivity extends AppCompatActivity {
}
