// Stands in for the Stripe Android SDK's 3-D Secure 2 activity
// (com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity): no
// challenge runs here; it finishes at once, declined (RESULT_CANCELED) unless a test has called
// approveNext(true). z(result) is the challenge result callback: RESULT_OK for a succeeded
// challenge (the served stripe-3ds2 ChallengeResult), RESULT_CANCELED otherwise, then finish.
package com.stripe.android.payments.core.authentication.threeds2;

import android.app.Activity;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

public class Stripe3ds2TransactionActivity extends AppCompatActivity {
    private static boolean approveNext;

    /** Lets a test's own call decide the next challenge's outcome (false: declined). */
    public static void approveNext(boolean approved) {
        approveNext = approved;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(approveNext ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        approveNext = false;
        finish();
    }

    /** The challenge's result: succeeded answers RESULT_OK, any other outcome RESULT_CANCELED. */
    public void z(ChallengeResult result) {
        setResult(result instanceof ChallengeResult.Succeeded ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }
}
