// Stands in for Compose UI's CompositionLocalConsumerModifierNode and its currentValueOf (ui 1.5;
// the ui 1.1.1 on the build lacks them) under renamed names: a reader gives the current value of a
// composition local at its place in the tree; LocalValues.read hands on to it.
package locals

import androidx.compose.runtime.CompositionLocal

interface LocalValueReader {
    fun <T> currentValueOf(local: CompositionLocal<T>): T
}

object LocalValues {
    @JvmStatic
    fun <T> read(reader: LocalValueReader, local: CompositionLocal<T>): T = reader.currentValueOf(local)
}

/** The same read under the name app.dispatch.DispatchingThunk kind 10 uses. */
object LocalLookup {
    @JvmStatic
    fun <T> current(reader: LocalValueReader, local: CompositionLocal<T>): T = reader.currentValueOf(local)
}

/** The same read under the names app.dispatch3.DispatchFunction kind 1 uses (NodeLocals.currentValueOf). */
object NodeLocals {
    @JvmStatic
    fun <T> currentValueOf(reader: LocalValueReader, local: CompositionLocal<T>): T = reader.currentValueOf(local)
}

/**
 * The composition local DispatchFunction kind 1 reads into its ref (CompositionLocals.local). Which local
 * it is is not shown; Compose ui's LocalDensity is assumed.
 */
object CompositionLocals {
    @JvmField
    val local: CompositionLocal<androidx.compose.ui.unit.Density> = androidx.compose.ui.platform.LocalDensity
}
