// Stands in for Compose Material's LocalContentColor.current under the renamer's name
// components.BaseMessage.tint(composer) (app.ui3.DrawableIconKt's icon tint, read in its compiled form):
// the content colour the composer provides, as Color's packed Long. The facade's other member,
// message, is the app's own composable (src/main/java/components/BaseMessage.kt).
@file:JvmName("BaseMessage")
@file:JvmMultifileClass

package components

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
fun tint(composer: Composer): Long = composer.consume(LocalContentColor).value.toLong()
