/*
 * A single Function1 whose behaviour is fixed by the integer kind given at construction, so one
 * class can stand in for many small lambdas. Each invocation goes through one when branch: it
 * casts the argument to the type that branch expects, then returns a value or Unit, or throws.
 * Kinds 0 through 28 have their own branches, and any other kind falls through to the EditText
 * branch. An argument of the wrong type for the chosen kind fails with ClassCastException.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class) // kind 0 returns a BringIntoViewSpec (experimental in the served foundation 1.7.7)

package app.core

import android.content.Context
import android.renderscript.RenderScript
import android.widget.EditText
import app.factory.ProviderFactory
import c3.i
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity

class DispatchFunction(val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Both parameters are ignored, so this constructor always builds kind 25, which only casts its
     * argument and returns Unit.
     */
    constructor(i: Int, m: l1.m_2) : this(25)

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // The result of x1.b_2.n with j3.i0_2.b is cast to Context. SuccessState is chosen
            // when the package manager reports the leanback feature, and StandardSpec otherwise.
            0 -> return ((x1.b_2.n(p0 as androidx.compose.runtime.CompositionLocalAccessorScope, j3.i0_2.b) as Context).packageManager.hasSystemFeature("android.software.leanback")
            ).let { if (it) SuccessState.instance else StandardSpec.instance }
            1 -> { p0 as Long; return Unit }
            // True for every change whose i field is anything other than 2.
            2 -> return !((p0 as androidx.compose.ui.input.pointer.PointerInputChange).i == 2)
            3 -> { p0 as Map<*, *>; return g2.e_2(p0) }
            4 -> { p0 as Context; return p0.getString(com.movi.taxi.partner.R.string.BackgroundRestrictions_Item_DeviceBatteryOptimization) }
            5 -> { p0 as Context; return p0.getString(com.movi.taxi.partner.R.string.BackgroundRestrictions_Item_AppLaunchOptimization) }
            6 -> return (p0 as e0.a_2).c()
            7 -> return (p0 as e0.a_2).b()
            8 -> {
                p0 as la0.h_2
                p0.b = true
                return Unit
            }
            9 -> {
                // Every listener in h2.m_2.i gets the same argument in list order while the lock
                // on h2.m_2.c is held, so a slow listener blocks other callers of this branch.
                synchronized(h2.m_2.c) {
                    for (listener in h2.m_2.i) listener(p0)
                }
                return Unit
            }
            10 -> { p0 as h2.k; return Unit }
            11 -> {
                val code = p0 as Int
                // Only 10 is remapped: 10 gives 0, 7 gives 7, and -1 gives -1.
                return if (code != 10) code else 0
            }
            12 -> { p0 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder; return Unit }
            13 -> { p0 as androidx.compose.ui.layout.Placeable.PlacementScope; return Unit }
            14 -> { p0 as androidx.compose.ui.layout.Placeable.PlacementScope; return Unit }
            // Kinds 15 to 17 never return, because each throws whatever a3.a_2.i builds from the
            // argument.
            15 -> throw a3.a_2.i(p0)
            16 -> throw a3.a_2.i(p0)
            17 -> throw a3.a_2.i(p0)
            18 -> { p0 as androidx.compose.ui.layout.Placeable.PlacementScope; return Unit }
            19 -> {
                p0 as androidx.fragment.app.l0_2
                val companion = PaymentLauncherConfirmationActivity.G0
                return Unit
            }
            // The threshold is inclusive, so 0.5 gives true and 0.49 gives false.
            20 -> return (p0 as Float) >= 0.5f
            21 -> { p0 as Context; return RenderScript.create(p0) }
            22 -> {
                p0 as String
                // Blank lines are padded to at least the indent, others get it prepended
                return if (p0.isBlank()) {
                    // A blank string shorter than four characters is replaced by exactly four
                    // spaces, while a longer one is kept. For example, two spaces become four
                    // spaces, six spaces stay six, and "x" becomes "    x".
                    if (p0.length >= 4) p0 else "    "
                } else "    " + p0
            }
            23 -> { p0 as androidx.compose.ui.layout.Placeable.PlacementScope; return Unit }
            24 -> {
                p0 as List<*>
                // The list must hold at least two Numbers. The first becomes the first visible
                // item index and the second becomes its scroll offset.
                return androidx.compose.foundation.lazy.LazyListState((p0[0] as Number).toInt(), (p0[1] as Number).toInt())
            }
            25 -> { p0 as m1.l0_2; return Unit }
            26 -> {
                p0 as Map.Entry<*, *>
                val key = p0.key as String
                var value = p0.value
                // Arrays are rendered by their content, so an entry ("k", arrayOf(1, 2)) gives "k
                // : [1, 2]" rather than the array's identity string.
                if (value is Array<*>) value = value.contentToString()
                return key + " : " + value
            }
            27 -> {
                p0 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                // The five elements are declared in this fixed order, and each is wrapped by
                // la0.q_2 around a ProviderFactory of kind 21 through 25.
                p0.element("JsonPrimitive", la0.q_2(ProviderFactory(21)))
                p0.element("JsonNull", la0.q_2(ProviderFactory(22)))
                p0.element("JsonLiteral", la0.q_2(ProviderFactory(23)))
                p0.element("JsonObject", la0.q_2(ProviderFactory(24)))
                p0.element("JsonArray", la0.q_2(ProviderFactory(25)))
                return Unit
            }
            28 -> {
                p0 as Map.Entry<*, *>
                val key = p0.key as String
                val value = p0.value as kotlinx.serialization.json.JsonElement
                val sb = StringBuilder()
                // ma0.y_2.a writes the key into sb before the colon, and then the element's own
                // string form follows.
                ma0.y_2.a(key, sb)
                sb.append(':')
                sb.append(value)
                return sb.toString()
            }
            else -> {
                p0 as EditText
                p0.inputType = 8194
                return Unit
            }
        }
    }
}
