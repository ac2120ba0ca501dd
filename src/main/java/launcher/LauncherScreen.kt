package launcher

/**
 * Marker type for the launcher screen; it adds no members.
 */
interface LauncherScreen
