// Stands in for the Stripe SDK's AuthActivityStarter under its machine name (g20.m_2; Stripe's payments-core
// is not served): n(args) = start, which opens the authentication screen for the given arguments
// (app.ui.base.ThemeColors tag 18 starts the 3DS2 transaction screen through a p30.a_2 host).
package g20

interface m_2<T> {
    fun n(args: T)
}
