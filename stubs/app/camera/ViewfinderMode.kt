// Stands in for Stripe camera-core's ViewFinderType (not served) under the renamer's name: the viewfinder's
// shape, as the aspect ratio its window is constrained to ("width:height"; Fill has none and fills the view).
// The ratios are assumed (a payment card's, an ID card's, a passport page's).
package app.camera

enum class ViewfinderMode(val ratio: String) {
    CreditCard("200:126"),
    ID("200:126"),
    Passport("328:215"),
    Fill(""),
}
