package links

import linking.LinkFactory

/**
 * The account link rx.RuleApplier kind 21 wraps in an Optional: the key and the account id joined
 * as a path ("key/accountId"; the key alone without an id). The form is assumed: the caller
 * shows only the two parts.
 */
open class DefaultLinkFactory : LinkFactory {
    override fun create(key: String, accountId: String?): String {
        return if (accountId.isNullOrEmpty()) key else "$key/$accountId"
    }
}
