/*
 * Binds a document image button and an overlaid icon to an IconState value. setValue maps the
 * state code to one of three looks: a tinted camera icon on an empty background when the state is
 * missing or null, a spinning tinted icon while loading, or the state's image with no icon. The
 * last applied code is cached in state, so repeating a code skips view work. Change listeners,
 * enabling and visibility are ignored.
 */
package app.ui5

import android.graphics.PorterDuff
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageButton
import android.widget.ImageView
import j60.ExceptionWrapper
import app.ui.views.ConsumerBinding
import app.ui.items.IconState
import app.ui.widgets.AvatarView
import com.movi.taxi.partner.R
import java.util.function.Consumer

class DocumentImageItemHolder(itemView: View): ConsumerBinding
{
    val imageButton = itemView.findViewById<ImageButton>(R.id.document_image_item_image)
    val imageHolder = AvatarView(imageButton)
    val iconView = itemView.findViewById<ImageView>(R.id.document_image_item_image_icon)

    init
    {
        // Clips the button's content to its outline, so the image follows the background shape.
        imageButton.setClipToOutline(true)
    }

    // Code of the last applied state; an absent state is stored as 1
    var state = 1

    override fun setChangeListener(listener: Consumer<Any>?) { }
    override fun setEnabled(enabled: Boolean) { }

    override fun setValue(value: Any?) {
        val state = value as IconState?
        if ((state?.code ?: 0) == this.state) return

        // A null state and code 0 both take the missing branch. An unknown code throws
        // ExceptionWrapper before the cache is updated.
        when (state?.code ?: 0)
        {
            0, IconState.MISSING.code -> {
                imageButton.setBackgroundResource(R.drawable.document_image_background_empty)
                imageHolder.setImage(null)

                iconView.setImageResource(R.drawable.ic_camera)
                iconView.setColorFilter(iconView.context.getColor(R.color.technical_1), PorterDuff.Mode.SRC_IN)

                iconView.clearAnimation()
            }

            IconState.LOADING.code -> {
                imageButton.setBackgroundResource(R.drawable.document_image_background_empty)
                imageHolder.setImage(null)

                iconView.setImageResource(R.drawable.ic_onde)
                iconView.setColorFilter(iconView.context.getColor(R.color.technical_6), PorterDuff.Mode.SRC_IN)

                // Rotates about the icon's centre one full turn every 500 ms, repeating without
                // end at constant speed.
                val iconAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    duration = 500
                    repeatCount = -1
                    interpolator = LinearInterpolator()
                }

                // Stops any running rotation before starting the new one.
                iconView.clearAnimation()
                iconView.startAnimation(iconAnimation)
            }

            IconState.IMAGE.code -> {
                imageButton.setBackgroundResource(R.drawable.document_image_background)
                // State cannot be null here, because null maps to code 0.
                imageHolder.setImage(state!!.icon)

                iconView.setImageDrawable(null)

                iconView.clearAnimation()
            }

            else -> throw ExceptionWrapper(0)
        }

        // Because null and code 0 are stored as 1, they never match the early-return check: two
        // null values in a row compute 0 against a cached 1, so the missing look is applied again.
        this.state = if (state != null && state.code != 0) state.code else 1
    }

    override fun setVisible(visible: Boolean) { }
}
