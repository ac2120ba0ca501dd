// Stands in for AndroidX's Pools.Pool under its machine name lg.e_2: the served interface, by type alias
// (the job pool app.ui.base.ThemeColors' engine-job pool factory hands each new e8.p_2 job; read untyped).
package lg

typealias e_2 = androidx.core.util.Pools.Pool<*>
