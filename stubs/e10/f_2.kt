// Stands in for the Stripe SDK's ElementsSessionContext under its machine name e10.f_2 (not served here):
// the optional payment-element context a financial connections sheet is presented with. A type only:
// app.ui.base.ThemeColors hands it on with the configuration and reads nothing of it.
package e10

class f_2
