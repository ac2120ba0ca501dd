// Stands in for Compose runtime 1.8's Composer.shouldExecute(parametersChanged, flags) (the served runtime
// is 1.7.8), as the compiled bodies call it: flags first (bit 0 set when a restart block re-runs the
// function), then whether any parameter changed. Without pausable composition (1.8's only other path) it
// is what runtime 1.7's compiled bodies test inline: run unless nothing changed and the composer skips.
@file:JvmName("ComposerChecks")

package runtime

import androidx.compose.runtime.Composer

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
    parametersChanged || !skipping
