// Stands in for Compose animation-core's Transition<EnterExitState> under the renamer's name
// app.observe.Observation (app.actions.Callback kind 2: whether an AnimatedVisibility child's enter/exit
// transition has finished exiting, both its current and target state being PostExit). Hands on to the
// served animation-core Transition.
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)

package app.observe

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

typealias Observation = Transition<EnterExitState>
