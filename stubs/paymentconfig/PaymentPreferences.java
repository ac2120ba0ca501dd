// Stands in for the Stripe Android SDK's payment configuration store (its SharedPreferences,
// named here under a short package); the keys "key_publishable_key" and "key_account_id" are read
// from it.
package paymentconfig;

import android.content.Context;
import android.content.SharedPreferences;

public final class PaymentPreferences {
    public final SharedPreferences prefs;

    public PaymentPreferences(Context context) {
        this.prefs = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE);
    }
}
