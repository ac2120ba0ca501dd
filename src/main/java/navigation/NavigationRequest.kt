package navigation

/**
 * A request to open a place in the app, made from an Intent's query parameters or extras. The
 * NAVIGATION_INFO_TYPE entry names the target (for example DELIVERY_ORDER_TYPE or
 * NAVIGATE_TO_NOTIFICATION_CENTER_TYPE); the other entries are its arguments. Equality comes from
 * the entries alone.
 */
data class NavigationRequest(@JvmField val extras: Map<String, String?>)
