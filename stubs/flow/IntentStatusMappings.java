// Stands in for the switch maps the Kotlin compiler made for Stripe's StripeIntentResult outcome step
// (androidx.lifecycle.LifecycleCoroutineBlock kind 2; the SDK is not served): an intent status or next-action
// type's ordinal -> the branch of the step. Status branches: 1 RequiresAction (by its next action), 2 Canceled,
// 3 RequiresPaymentMethod (failed), 4-6 Succeeded / RequiresCapture / RequiresConfirmation (succeeded),
// 7 Processing (succeeded when the details' options allow it). Next actions: 1-8 need the customer
// (canceled when left), 9-15 vouchers and waits (succeeded). The branch numbers follow intents.IntentStatus
// and intents.NextActionType as written there (assumed: the SDK's maps are not shown).
package flow;

public final class IntentStatusMappings {
    private IntentStatusMappings() {
    }

    /** By intents.IntentStatus ordinal: Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture. */
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status = {2, 7, 1, 6, 3, 4, 5};

    /** By intents.NextActionType ordinal: the branch number is the ordinal + 1. */
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType =
            {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
}
