// Stands in for Compose foundation 1.7's ScrollingLayoutElement(state) (reverse scrolling off, vertical: the
// defaults the one-argument call leaves), as app.compose.DriveMeHomeContent follows its scrolling container
// with it; hands on to ScrollContainers.layout (foundation 1.0.0's scrolling layout modifier).
@file:JvmName("ScrollingLayoutElements")

package androidx.compose.foundation

import androidx.compose.ui.Modifier

fun ScrollingLayoutElement(state: ScrollState): Modifier = ScrollContainers.layout(state)
