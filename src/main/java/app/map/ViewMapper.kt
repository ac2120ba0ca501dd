/*
 * A single Function1 runs one of many small conversions or actions, chosen by variant, and each
 * case casts its untyped argument to the type it expects. Variants 0 and 1 turn a (supplier,
 * offset) pair into a (view, offset) pair or null, which MapPaddingCalculator uses with mapNotNull
 * for floating overlays. Other cases convert geometry values to and from animation vectors,
 * release or invoke objects, log an analytics event, read local values into a DispatchContext, or
 * set semantics properties. An argument of the wrong type throws ClassCastException.
 */
package app.map

import android.view.View
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import app.dispatch3.DispatchContext
import app.dispatch3.DispatchId
import app.dispatch3.TagManagerServiceApi
import app.ui.model.EventHandler
import app.ui.model.ScreenView
import com.google.firebase.analytics.FirebaseAnalytics
import geometry.AreaSize
import androidx.compose.ui.geometry.Rect
import geometry.Position
import lifecycle.Releasable
import locals.LocalValueReader
import locals.LocalValues
import overlay.OverlayEvent
import platform.AndroidLocals
import platform.MeasurementConfig
import semantics.SemanticsFlag
import semantics.SemanticsKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.SemanticsSetters
import androidx.compose.ui.unit.Dp
import units.DistanceOffset
import units.PixelOffset
import units.PixelSize
import javax.net.ssl.HttpsURLConnection

// Several small functions share this class; [variant] selects the one that runs.
class ViewMapper(val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (variant) {
            0 -> {
                val pair = o as Pair<*, *>
                val provider = pair.first as Function0<*>
                val offset = (pair.second as Number).toInt()
                // A null view returns null, which mapNotNull drops, so that entry is skipped.
                val view = provider() as View?
                if (view == null) {
                    return null
                }
                Pair(view, offset)
            }
            1 -> {
                val pair = o as Pair<*, *>
                val provider = pair.first as Function0<*>
                val offset = (pair.second as Number).toInt()
                val view = provider() as View?
                if (view == null) {
                    return null
                }
                Pair(view, offset)
            }
            2 -> {
                val analytics = o as FirebaseAnalytics
                analytics.logEvent("DEV_FCM_Deleted_Messages", null)
                Unit
            }
            3 -> {
                // The ScreenView is used through its EventHandler type to deliver a new
                // OverlayEvent.
                val handler: EventHandler = o as ScreenView
                handler.onEvent(OverlayEvent())
                Unit
            }
            4 -> {
                o as AnimationVector
                Unit
            }
            5 -> {
                (o as Function0<*>)()
                Unit
            }
            6 -> AnimationVector1D(o as Float)
            7 -> AnimationVector1D((o as Int).toFloat())
            // The value is truncated toward zero, e.g. 2.9 becomes 2.
            8 -> (o as AnimationVector1D).value.toInt()
            9 -> AnimationVector1D((o as Dp).value)
            10 -> Dp((o as AnimationVector1D).value)
            11 -> {
                val packed = (o as DistanceOffset).packed
                // The high and low 32 bits hold the raw bits of two floats, which are unpacked
                // into v1 and v2 unchanged.
                AnimationVector2D(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }
            12 -> {
                val vector = o as AnimationVector2D
                // This is the inverse of the unpacking: v2 is masked so its sign-extended bits do
                // not overwrite v1 in the high half.
                val packed = (vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xffffffffL)
                DistanceOffset(packed)
            }
            13 -> {
                val packed = (o as AreaSize).packed
                AnimationVector2D(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }
            14 -> {
                val vector = o as AnimationVector2D
                val packed = (vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xffffffffL)
                AreaSize(packed)
            }
            15 -> {
                val packed = (o as Position).packed
                AnimationVector2D(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }
            16 -> {
                val vector = o as AnimationVector2D
                val packed = (vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xffffffffL)
                Position(packed)
            }
            17 -> {
                val packed = (o as PixelOffset).packed
                // Pixel values pack two 32-bit ints rather than float bits, so each half is
                // sign-extended by toInt and then converted, e.g. -3 becomes -3.0.
                AnimationVector2D((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            18 -> {
                val vector = o as AnimationVector2D
                // Components are rounded to the nearest int; Math.round maps 1.5 to 2 and -1.5 to
                // -1.
                val packed = (Math.round(vector.v1).toLong() shl 32) or (Math.round(vector.v2).toLong() and 0xffffffffL)
                PixelOffset(packed)
            }
            19 -> {
                val packed = (o as PixelSize).packed
                AnimationVector2D((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            20 -> {
                val vector = o as AnimationVector2D
                val round = Math.round(vector.v1)
                // negative sizes are clamped to zero
                val width = if (round < 0) 0 else round
                val round1 = Math.round(vector.v2)
                // Height gets the same clamp, so a vector of (-2.4, 5.6) gives a size of 0 by 6.
                val height = if (round1 >= 0) round1 else 0
                PixelSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
            }
            21 -> {
                val bounds = o as Rect
                // Left, top, right and bottom map to v1 through v4 in that order, which case 22
                // reverses.
                AnimationVector4D(bounds.left, bounds.top, bounds.right, bounds.bottom)
            }
            22 -> {
                val vector = o as AnimationVector4D
                Rect(vector.v1, vector.v2, vector.v3, vector.v4)
            }
            23 -> (o as AnimationVector1D).value
            24 -> {
                (o as Releasable).release()
                Unit
            }
            25 -> {
                val reader = o as LocalValueReader
                // All three locals are read before the check, and the result is null when no tag
                // manager config is present.
                val context = LocalValues.read(reader, AndroidLocals.context)
                val density = LocalValues.read(reader, MeasurementConfig.density)
                val config = LocalValues.read(reader, TagManagerServiceApi.current)
                if (config != null) DispatchContext(context, density, config.primary, config.secondary) else null
            }
            26 -> DispatchId(o as Int)
            27 -> {
                o as HttpsURLConnection
                Unit
            }
            28 -> {
                val receiver = o as SemanticsPropertyReceiver
                // Sets the integer semantics value on the receiver to zero.
                SemanticsSetters.setInt(receiver, 0)
                Unit
            }
            else -> {
                // Any variant not listed above lands here and sets the semantics flag to its
                // default.
                val receiver = o as SemanticsPropertyReceiver
                val value = SemanticsFlag.DEFAULT
                SemanticsKeys.flag.set(receiver, value)
                Unit
            }
        }
    }
}
