// Stands in for androidx.activity's ActivityResultLauncher under its machine name g.h_2: the served class,
// by type alias (app.ui.base.ThemeColors tag 10 launches the financial connections sheet with it).
package g

typealias h_2<I> = androidx.activity.result.ActivityResultLauncher<I>
