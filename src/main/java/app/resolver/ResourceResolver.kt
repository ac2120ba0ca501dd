package app.resolver

/** Resolves a name from a prefix and a full name; null when it has none. */
interface ResourceResolver {
    fun resolveName(prefix: String?, fullName: String?): String?
}
