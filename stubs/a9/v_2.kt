// Stands in for the Stripe SDK's instant-debits result callback under its machine name a9.v_2 (not served
// here): a(result) receives the financial connections sheet's result (app.ui.base.ThemeColors tag 10, by
// f10.j_2 kind 0). The method's shrunk name is assumed.
package a9

fun interface v_2 {
    fun a(result: Any?)
}
