package mappadding

import android.view.View
import app.map.MapPaddingCalculator
import java.util.function.BiFunction

/**
 * Body of kotlin.collections.g_2 kind 24 (OfferActivity's top padding config for
 * MapPaddings.applyPaddings): the captured view (the offer toolbar's container) is a top overlay
 * of the map, measured as it is (no extra padding), as PaddingsSetter adds the working-radius
 * screen's close button.
 */
class TopOverlayPadding : BiFunction<Any?, Any?, Any?> {
    override fun apply(view: Any?, calculator: Any?): Any? {
        (calculator as MapPaddingCalculator).topOverlays.add(Pair(view as View, 0))
        return Unit
    }
}
