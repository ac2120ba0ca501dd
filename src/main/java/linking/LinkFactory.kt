package linking

/** Makes the link of an account for a key (links.DefaultLinkFactory is the one rx.RuleApplier kind 21 uses). */
interface LinkFactory {
    fun create(key: String, accountId: String?): String
}
