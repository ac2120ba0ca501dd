// Stands in for Stripe camera-core's ViewFinderType (not served) under the renamer's name: the viewfinder's
// shape, as the aspect ratio ("width:height") its window is constrained to; Fill has none: the window fills
// the view and no background is drawn.
package app.camera

enum class ViewfinderMode(val ratio: String) {
    Fill(""),
    CreditCard("200:126"),
    ID("3:2"),
    Passport("3:2"),
}
