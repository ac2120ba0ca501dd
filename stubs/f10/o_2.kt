// Stands in for the Stripe SDK's FinancialConnectionsSheetLauncher under its machine name f10.o_2 (not served
// here): c = present(configuration, elementsSessionContext), as app.ui.base.ThemeColors (tag 10, the
// instant-debits launcher) implements it.
package f10

interface o_2 {
    fun c(configuration: e10.g_2, callback: e10.f_2?)
}
