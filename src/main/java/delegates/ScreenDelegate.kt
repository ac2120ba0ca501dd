package delegates

/**
 * The launcher's first delegate under the name it gives: app.screen2.LauncherActivityHelper
 * (restarts a non-launcher intent as a fresh task, keeps the connector attached).
 */
typealias ScreenDelegate = app.screen2.LauncherActivityHelper
