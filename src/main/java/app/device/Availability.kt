package app.device

/**
 * The outcome of the launcher's Play services check: available, an error the user can resolve
 * (install, update or enable them), or any other error. Order assumed as the check lists them.
 */
enum class Availability {
    AVAILABLE,
    ERROR_USER_RESOLVABLE,
    ERROR
}
