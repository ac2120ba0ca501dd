// Stands in for a shrunk Compose Material helper class under the machine name e9.i_2: a(modifier) is the
// horizontal divider a list draws between rows (app.compose2.ItemRowRenderer), its colour and thickness left
// at the library's defaults; hands on to Compose Material's Divider. app.map.AppInitializer reads the same
// machine name as the image loader library's DrawableDecoderCompat: m(ourContext, targetContext, id, theme)
// loads a drawable resource with a theme.
@file:JvmName("i_2")

package e9

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.compose.material.Divider
import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun a(modifier: Modifier) {
    Divider(modifier)
}

/**
 * The drawable [id] of [targetContext] with [theme]; hands on to the served DrawableDecoderCompat (its
 * four-argument form is private there; the public forms load with the target's resources and the theme,
 * or without a theme from [ourContext] for [targetContext]).
 */
fun m(ourContext: Context, targetContext: Context, id: Int, theme: Resources.Theme?): Drawable =
    if (theme != null) DrawableDecoderCompat.getDrawable(targetContext, id, theme)
    else DrawableDecoderCompat.getDrawable(ourContext, targetContext, id)
