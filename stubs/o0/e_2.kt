// Stands in for a CameraX processing-package task under its machine name o0.e_2, as
// app.ui.base.ThemeColors' FutureCallback<Void> role uses it (any tag but 2): a Runnable the callback runs
// once the future has succeeded. Which CameraX class it is is not shown (assumed: only its run() is read).
package o0

typealias e_2 = java.lang.Runnable
