package app.ui5

import app.driver.core.UriImageSource
import java.util.function.Consumer

/**
 * The documents page's picked-image relay (DocumentsActivity.resultRelay; app.map.ActionConsumer
 * kind 27): a picked image goes to [consumer] when one is attached, otherwise it is kept in
 * [pending] until one is.
 */
class ImageResultRelay {
    @JvmField var consumer: Consumer<in UriImageSource>? = null
    @JvmField var pending: UriImageSource? = null
}
