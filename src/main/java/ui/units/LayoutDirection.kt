package ui.units

/** The layout direction, as Compose ui-unit's LayoutDirection. */
enum class LayoutDirection {
    Ltr,
    Rtl
}
