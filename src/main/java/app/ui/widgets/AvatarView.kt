package app.ui.widgets

import android.app.Activity
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.widget.ImageView
import app.driver.core.CountryCode
import app.driver.core.EmptyImageSource
import app.driver.core.FlagImageSource
import app.ui.views.ValueView
import com.bumptech.glide.Glide
import identifiers.TextIdentifier
import images.ButtonConfig
import images.ButtonState

/**
 * Shows an image source in an ImageView: a drawable resource, the data URI that a readable
 * source (a picked file ...) gives, or a remote image by its URL (identifiers.TextIdentifier, as
 * the profile screens and the notifications list hand theirs; app.media.MediaContent, the promo's),
 * loaded with Glide. A null source clears the image.
 */
open class AvatarView(iconView: ImageView) : BaseViewPresenter(iconView), ValueView {
    constructor(activity: Activity, id: Int) : this(activity.findViewById<ImageView>(id))

    constructor(parent: View, id: Int) : this(parent.findViewById<ImageView>(id))

    /** The row holders' form; flags is 0 at every call site and selects nothing else. */
    constructor(parent: View, id: Int, @Suppress("UNUSED_PARAMETER") flags: Int) : this(parent, id)

    val imageView: ImageView
        get() = view as ImageView

    /** Shown instead of an empty image (setPlaceholder); null shows nothing. */
    var placeholderImage: ButtonConfig? = null

    /** The value last set; the placeholder stands in while it is null. */
    var currentImage: ButtonConfig? = null

    override fun setValue(value: Any?) {
        // A region's code (the add-card form's region icons, CardFormPresenter) shows its flag.
        currentImage = if (value is String) FlagImageSource(CountryCode.flagOf(value)) else value as ButtonConfig?
        setImage(currentImage ?: placeholderImage)
    }

    /** [setValue] under the name OfferFunction's row binder (kind 8) calls it by. */
    fun setIcon(icon: ButtonConfig?) = setValue(icon)

    override fun setPlaceholder(placeholder: Any?) {
        placeholderImage = placeholder as ButtonConfig?
        if (currentImage == null) {
            setImage(placeholderImage)
        }
    }

    /** Whether a Glide load of a remote image may still be pending on the view. */
    private var remoteLoad = false

    open fun setImage(config: ButtonConfig?) {
        val image = imageView
        if (remoteLoad) {
            // A newer source replaces a remote image still loading, so its result can't land later.
            remoteLoad = false
            Glide.with(image).clear(image)
        }
        when (config) {
            null -> image.setImageDrawable(null)
            is EmptyImageSource -> image.setImageResource(config.value)
            is ButtonState -> {
                val data = config.readData()
                image.setImageBitmap(if (data == null) null else decodeDataUri(data))
            }
            is TextIdentifier, is app.media.MediaContent -> {
                remoteLoad = true
                Glide.with(image).load(if (config is TextIdentifier) config.value else (config as app.media.MediaContent).url).into(image)
            }
            else -> throw IllegalArgumentException("Unsupported image source: $config")
        }
    }

    companion object {
        /** Decodes "data:<type>;base64,<bytes>"; null when it is not a base64 data URI or no image. */
        @JvmStatic
        fun decodeDataUri(data: String): android.graphics.Bitmap? {
            val comma = data.indexOf(',')
            if (!data.startsWith("data:") || comma < 0 || !data.substring(0, comma).endsWith(";base64")) {
                return null
            }
            val bytes = Base64.decode(data.substring(comma + 1), Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    }
}
