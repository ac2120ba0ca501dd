// Stands in for Glide's GlideExecutor under its machine name h8.d_2: the served class, by type alias
// (the four executors app.ui.base.ThemeColors' engine-job pool factory hands each new e8.p_2 job).
package h8

typealias d_2 = com.bumptech.glide.load.engine.executor.GlideExecutor
