// A name resolver under a renamed name (package `resolving`, shared.TaggedDelegate kind 4): its configuration,
// options, bounded cache and resolved entries, as the kind builds it.
package resolving

import caches.BoundedCache
import resolverconfig.ResolverConfig
import resolverconfig.ResolverOptions

class Resolver {
    @JvmField
    var config: ResolverConfig? = null

    @JvmField
    var options: ResolverOptions? = null

    @JvmField
    var cache: BoundedCache? = null

    @JvmField
    var entries: MutableMap<Any?, Any?>? = null
}
