package insets

/**
 * A view's bottom padding before window insets are added (aa0.z_2 kind 9 sets the view's bottom
 * padding to basePadding plus the insets' bottom on every inset dispatch, so the insets never
 * stack).
 */
class BottomInsetsPadding(@JvmField val basePadding: Int)
