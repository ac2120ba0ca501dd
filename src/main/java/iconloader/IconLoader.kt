package iconloader

import app.ui.widgets.AvatarView
import images.ImageLoader

/** Sets a named icon on an image view (rx.RuleApplier.bind's status icon); no name clears the image. */
object IconLoader {
    @JvmStatic
    fun bind(icons: ImageLoader, name: String?, view: AvatarView) {
        view.setImage(if (name != null) icons.get(name) else null)
    }
}
