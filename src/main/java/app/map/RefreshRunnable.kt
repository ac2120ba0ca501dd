package app.map

/**
 * The map padding refresh that LayoutRunnableListener posts (at most one queued at a time) and
 * LifecycleRunnableObserver runs on resume and cancels on destroy. Its callers only run, post and
 * remove it, so it is a Runnable under this name.
 */
interface RefreshRunnable : Runnable
