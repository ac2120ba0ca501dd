// Stands in for Stripe Financial Connections' sheet result "Canceled" (FinancialConnectionsSheetActivityResult;
// the SDK is not served), under the renamer's name: the one result a dismissed lite sheet finishes with
// (androidx.lifecycle.b_2 kind 9).
package sheetresult

class DefaultResult private constructor() {
    companion object {
        @JvmField
        val instance = DefaultResult()
    }
}
