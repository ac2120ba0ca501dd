package app.link.model

import event.Event

/**
 * The user picked a row of the support contacts screen; [kind] is the row's link (an
 * app.links.SupportLink or an app.links.SocialNetwork, LinkItem.link).
 */
class LinkSelected(link: Enum<*>) : Event(link, link)
