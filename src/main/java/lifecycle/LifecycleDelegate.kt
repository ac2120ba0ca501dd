package lifecycle

/**
 * The launcher's second delegate under the name it gives: app.launcher2.PlayServicesLauncher
 * (checks Play services on resume, then lets the launcher's controller launch).
 */
typealias LifecycleDelegate = app.launcher2.PlayServicesLauncher
