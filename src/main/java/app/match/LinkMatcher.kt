package app.match

import app.link.LinkTarget
import java.util.function.Predicate

/**
 * Matches a support contacts row (app.link.LinkTarget) by its link; kind 15 is the one callers
 * build (SupportContactsPresenter's lookup of the picked SupportLink's row).
 */
class LinkMatcher(private val link: Any?, private val kind: Int) : Predicate<Any?> {
    override fun test(item: Any?): Boolean = (item as LinkTarget).payload == link
}
