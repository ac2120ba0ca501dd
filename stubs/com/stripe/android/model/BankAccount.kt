// Stands in for Stripe payments-core's com.stripe.android.model.BankAccount (the SDK is not on the
// build): only the two nested enums app.parcel.ParcelCreator kind 16 reads by name. Their constants
// are Stripe's (BankAccount.Type: company/individual holders; BankAccount.Status: its verification states).
package com.stripe.android.model

class BankAccount private constructor() {
    enum class Type {
        Company,
        Individual
    }

    enum class Status {
        New,
        Validated,
        Verified,
        VerificationFailed,
        Errored
    }
}
