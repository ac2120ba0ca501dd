package app.social

import app.compose2.CommonListItemState as LinkItem
import app.links.SocialNetwork
import images.ImageLoader

/**
 * Builds the support contacts screen's row for a social network: the network's icon (named by its
 * code) and its display name.
 */
object SocialLinks {
    @JvmStatic
    fun build(icons: ImageLoader, network: SocialNetwork): LinkItem =
        LinkItem(network, icons.load(network.code), network.displayName)
}
