package app.theme

/** Which palette a colour setting targets (order assumed). */
enum class ColorsType {
    PRIMARY_COLORS,
    SECONDARY_COLORS,
    PRIMARY_SHADE,
    SECONDARY_SHADE
}
