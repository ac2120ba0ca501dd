// Stands in for a bottom sheet's insets settings (package `sheet`): the sheet's behavior and
// whether the gesture insets are applied.
package sheet

class InsetsConfig(@JvmField val behavior: Any?, @JvmField val gestureInsets: Boolean)
