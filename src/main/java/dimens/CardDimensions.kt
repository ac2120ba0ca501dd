package dimens

/**
 * Card measurements read once from resources and shared afterwards: cornerRadius stays null until
 * the first card reads R.dimen.card_corner_radius and stores it here.
 */
object CardDimensions {
    @JvmStatic
    var cornerRadius: Float? = null
}
