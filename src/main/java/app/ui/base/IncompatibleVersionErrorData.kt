/*
 * Holds a file path with its actual and expected version data.
 */
package app.ui.base

data class IncompatibleVersionErrorData(
    val actualVersion: Any,
    val compilerVersion: Any?,
    val languageVersion: n80.f_2?,
    val expectedVersion: n80.f_2,
    val filePath: String
)
