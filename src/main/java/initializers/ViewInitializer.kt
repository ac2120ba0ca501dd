package initializers

import android.view.View
import icons.MarkerIconResources

/**
 * A lazy's initializer over a view, the kind picking what it builds. Kind 5
 * (VehicleInfoOptionHolder mode 0): the numbered stop label renderer for the view's context.
 * Kind 14 (NotificationDispatcher's view constructor) is built, but no caller reads what it gives.
 */
class ViewInitializer(val owner: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        5 -> MarkerIconResources.LabelRenderer((owner as View).context)
        else -> throw IllegalStateException("ViewInitializer kind $kind: no caller shows what it builds")
    }
}
