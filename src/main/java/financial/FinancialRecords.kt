// Stripe Financial Connections' models under renamed names, as parcel.ParcelCreatorDispatcher kinds
// 2-13 build them: plain value holders with the creator's fields in its argument order; the CREATORs
// the creator reads hand on to it. SessionLinkRecord is read with readParcelable only (no kind builds
// it): its fields are not shown.
package financial

import android.os.Parcelable
import com.stripe.android.financialconnections.model.Balance
import com.stripe.android.financialconnections.model.BalanceRefresh
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.financialconnections.model.ManualEntryMode
import com.stripe.android.financialconnections.model.OwnershipRefresh
import parcel.ParcelCreatorDispatcher

@Suppress("UNCHECKED_CAST")
private fun <T> creator(kind: Int): Parcelable.Creator<T> = ParcelCreatorDispatcher(kind) as Parcelable.Creator<T>

/** Kind 2: an account balance (as of [asOf], in seconds), its amounts by currency and its type. */
class BalanceSnapshot(
    @JvmField val asOf: Int,
    @JvmField val current: Map<String?, Int>,
    @JvmField val type: Balance.Type,
    @JvmField val cash: AccountBalanceMap?,
    @JvmField val credit: PermissionsMap?
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceSnapshot> = creator(2)
    }
}

/** Kind 3: a balance refresh's status and when it last ran (seconds). */
class BalanceRefreshRecord(@JvmField val status: BalanceRefresh.BalanceRefreshStatus?, @JvmField val lastAttemptedAt: Int) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceRefreshRecord> = creator(3)
    }
}

/** Kind 4. */
class AuthorizationRecord(
    @JvmField val testMode: Boolean,
    @JvmField val type: String?,
    @JvmField val networkCode: String?,
    @JvmField val countryCode: String?,
    @JvmField val providerName: String?
)

/** Kind 5: amounts by currency (null and empty stay apart). */
class AccountBalanceMap(@JvmField val balances: Map<String?, Int>?) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountBalanceMap> = creator(5)
    }
}

/** Kind 6: the same layout as kind 5. */
class PermissionsMap(@JvmField val permissions: Map<String?, Int>?) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PermissionsMap> = creator(6)
    }
}

/** Kind 7: a linked account. */
class AccountRecord(
    @JvmField val category: FinancialConnectionsAccount.Category,
    @JvmField val created: Int,
    @JvmField val displayName: String?,
    @JvmField val id: String?,
    @JvmField val livemode: Boolean,
    @JvmField val status: FinancialConnectionsAccount.Status,
    @JvmField val subcategory: FinancialConnectionsAccount.Subcategory,
    @JvmField val supportedPaymentMethodTypes: List<FinancialConnectionsAccount.SupportedPaymentMethodTypes>,
    @JvmField val balance: BalanceSnapshot?,
    @JvmField val balanceRefresh: BalanceRefreshRecord?,
    @JvmField val firstExtra: String?,
    @JvmField val secondExtra: String?,
    @JvmField val thirdExtra: String?,
    @JvmField val ownershipRefresh: OwnershipRefreshRecord?,
    @JvmField val permissions: List<FinancialConnectionsAccount.Permissions>?
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountRecord> = creator(7)
    }
}

/** Kind 8: a page of accounts. */
class SessionAccountList(
    @JvmField val data: List<AccountRecord>,
    @JvmField val hasMore: Boolean,
    @JvmField val url: String?,
    @JvmField val count: Int?,
    @JvmField val totalCount: Int?
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionAccountList> = creator(8)
    }
}

/** The session's link (kind 9 reads it with readParcelable; no kind builds it). */
interface SessionLinkRecord : Parcelable

/** Kind 9: a Financial Connections session. */
class SessionRecord(
    @JvmField val firstText: String?,
    @JvmField val secondText: String?,
    @JvmField val accounts: SessionAccountList?,
    @JvmField val otherAccounts: SessionAccountList?,
    @JvmField val livemode: Boolean,
    @JvmField val link: SessionLinkRecord?,
    @JvmField val thirdText: String?,
    @JvmField val fourthText: String?,
    @JvmField val manualEntry: ManualEntryHolder?,
    @JvmField val status: FinancialConnectionsSession.Status?,
    @JvmField val statusDetails: CancelledDetailsRecord?
)

/** Kind 10: why a session was cancelled. */
class CancelledReasonRecord(@JvmField val reason: FinancialConnectionsSession.StatusDetails.Cancelled.Reason) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelledReasonRecord> = creator(10)
    }
}

/** Kind 11: the cancelled status details. */
class CancelledDetailsRecord(@JvmField val cancelled: CancelledReasonRecord?) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelledDetailsRecord> = creator(11)
    }
}

/** Kind 12: the manual entry mode. */
class ManualEntryHolder(@JvmField val mode: ManualEntryMode) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManualEntryHolder> = creator(12)
    }
}

/** Kind 13: an ownership refresh's last run (seconds) and status. */
class OwnershipRefreshRecord(@JvmField val lastAttemptedAt: Int, @JvmField val status: OwnershipRefresh.Status) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnershipRefreshRecord> = creator(13)
    }
}
