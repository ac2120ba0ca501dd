package app.common

/**
 * The night-mode choice a [app.nightmode.NightModeSetter] applies: always on, always off, or
 * following the system.
 */
enum class NightMode {
    ON,
    OFF,
    AUTO
}
