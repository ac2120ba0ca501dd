package app.link.model

/**
 * One row of the support contacts screen: the link it stands for (an app.links.SupportLink or an
 * app.links.SocialNetwork, which the screen hands back in LinkSelected), its icon and its label.
 */
data class LinkItem(
    @JvmField val link: Enum<*>,
    @JvmField val icon: Any?,
    @JvmField val label: String?,
)
