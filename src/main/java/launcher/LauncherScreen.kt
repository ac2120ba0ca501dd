package launcher

/**
 * Marker type for the launcher screen; it adds no members. It is the view contract of the
 * launcher's controller (app.driver.documents.DriverHomeController.onViewAttached casts its view to
 * app.permission.PermissionInfoContract, a navigation view that BaseModalActivity already is).
 */
interface LauncherScreen : app.permission.PermissionInfoContract
