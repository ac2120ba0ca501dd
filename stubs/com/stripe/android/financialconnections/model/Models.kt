// Stands in for Stripe's Financial Connections models (com.stripe.android.financialconnections.model;
// the SDK is not on the build): only the nested enums parcel.ParcelCreatorDispatcher reads by name,
// with the SDK's constants. The models themselves are held by the renamed records in `financial`.
// a() on Balance.Type, BalanceRefresh.BalanceRefreshStatus and OwnershipRefresh.Status is the SDK's
// cached-serializer initializer under its machine name (app.factory.ProviderFactory kinds 18-20):
// the enum's serializer, handed on to kotlinx-serialization's enum serializer (by constant name).
package com.stripe.android.financialconnections.model

import kotlinx.serialization.KSerializer

class Balance private constructor() {
    enum class Type {
        CASH, CREDIT, UNKNOWN;

        companion object {
            @JvmStatic
            fun a(): KSerializer<Any> = kotlinx.serialization.serializer(Type::class.java)
        }
    }
}

class BalanceRefresh private constructor() {
    enum class BalanceRefreshStatus {
        FAILED, PENDING, SUCCEEDED, UNKNOWN;

        companion object {
            @JvmStatic
            fun a(): KSerializer<Any> = kotlinx.serialization.serializer(BalanceRefreshStatus::class.java)
        }
    }
}

class FinancialConnectionsAccount private constructor() {
    enum class Category { CASH, CREDIT, INVESTMENT, OTHER, UNKNOWN }

    enum class Status { ACTIVE, DISCONNECTED, INACTIVE, UNKNOWN }

    enum class Subcategory { CHECKING, CREDIT_CARD, LINE_OF_CREDIT, MORTGAGE, OTHER, SAVINGS, UNKNOWN }

    enum class SupportedPaymentMethodTypes { LINK, US_BANK_ACCOUNT, UNKNOWN }

    enum class Permissions { BALANCES, OWNERSHIP, PAYMENT_METHOD, TRANSACTIONS, ACCOUNT_NUMBERS, UNKNOWN }
}

class FinancialConnectionsSession private constructor() {
    enum class Status { PENDING, SUCCEEDED, CANCELLED, FAILED, UNKNOWN }

    class StatusDetails private constructor() {
        class Cancelled private constructor() {
            enum class Reason { CUSTOM_MANUAL_ENTRY, UNKNOWN }
        }
    }
}

enum class ManualEntryMode { AUTOMATIC, CUSTOM }

class OwnershipRefresh private constructor() {
    enum class Status {
        FAILED, PENDING, SUCCEEDED, UNKNOWN;

        companion object {
            @JvmStatic
            fun a(): KSerializer<Any> = kotlinx.serialization.serializer(Status::class.java)
        }
    }
}
