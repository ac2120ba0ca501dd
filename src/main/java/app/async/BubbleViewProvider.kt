/*
 * Supplies views, resources and actions for the bubble, chosen by an integer code each time it is
 * invoked. Some codes look up views inside the bubble view or window root. Code 9 inflates an
 * icon-only window layout, and any unlisted code inflates the full bubble window with its offer
 * header. Code 8 builds the app icon drawable, and the remaining codes run hide or click callbacks
 * and return Unit.
 */
package app.async

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import app.analytics.Analytics
import app.task.ViewAction
import androidx.core.view.OneShotPreDrawListener
import com.movi.taxi.partner.R

class BubbleViewProvider(
    val bubble: PopupWindowController,
    val type: Int
) : () -> Any? {

    /**
     * The result is untyped, so callers must cast it to what the chosen code returns.
     */
    override fun invoke(): Any? = when (type) {
        0 -> bubble.bubbleView().findViewById<View>(R.id.bubble_icon)
        10 -> bubble.windowRoot().findViewById<View>(R.id.bubble_icon_badge)
        1 -> bubble.bubbleView().findViewById<ViewGroup?>(R.id.bubble_offer_layout_holder)
        2 -> CallbackHolder(bubble.bubbleView())
        9 -> (LayoutInflater.from(bubble.context)
            .inflate(R.layout.driver_bubble_only_icon, null) as ViewGroup).also {
                it.findViewById<ImageView>(R.id.bubble_icon)
                    .setImageDrawable(bubble.iconDrawable)
                // ViewAction(it, 13) runs once, just before the inflated layout is first drawn.
                OneShotPreDrawListener.add(it, ViewAction(it, 13))
            }
        8 -> bubble.context.let { context ->
            try {
                var result: Drawable = context.packageManager.getApplicationIcon(context.packageName)
                val bitmap = result.toBitmap(
                    result.intrinsicWidth,
                    result.intrinsicHeight
                )
                // Icons without transparency are cropped to a circle
                if (!bitmap.hasAlpha()) {
                    val dest = Bitmap.createBitmap(
                        bitmap.width,
                        bitmap.height,
                        Bitmap.Config.ARGB_8888
                    )
                    Canvas(dest).run {
                        // Center and radius are both half the width, so a 96 by 96 icon gets a
                        // circle of radius 48 touching all four edges.
                        drawCircle(
                            width / 2f,
                            width / 2f,
                            width / 2f,
                            Paint()
                        )
                        // SRC_IN keeps icon pixels only where the circle was drawn and leaves the
                        // rest transparent.
                        drawBitmap(
                            bitmap, 0f, 0f,
                            Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) })
                        result = BitmapDrawable(context.resources, dest)
                    }
                }
                result
            } catch (e: Throwable) {
                bubble.errorReporter.report(e)
                context.getDrawable(R.drawable.ic_launcher)!!
            }
        }
        7 -> bubble.context.resources.getDimensionPixelSize(R.dimen.button_icon_size)
        5 -> {
            // Code 5 hides the bubble and then runs onHidden; codes 3, 4 and 6 only run onClick,
            // and code 3 also logs a tap event.
            bubble.hide()
            bubble.onHidden?.invoke()
            Unit
        }
        4 -> {
            bubble.onClick?.invoke()
            Unit
        }
        3 -> {
            bubble.onClick?.invoke()
            Analytics.logEvent("Bubble_Tap")
            Unit
        }
        6 -> {
            bubble.onClick?.invoke()
            Unit
        }
        else -> (LayoutInflater.from(bubble.context)
            .inflate(R.layout.driver_bubble_window, null) as ViewGroup).also {
                it.findViewById<ImageView>(R.id.bubble_icon)
                    .setImageDrawable(bubble.iconDrawable)
                it.findViewById<ViewStub>(R.id.offer_container_header_stub)
                    .run {
                        layoutResource = R.layout.driver_instant_offer_container_header_bubble
                        inflate()
                    }

            }
    }

}
