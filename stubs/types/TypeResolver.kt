// Stands in for kotlin-reflect's JavaTypeResolver (served, but its constructor takes kotlin-reflect's own
// LazyJavaResolverContext, whose role app.pricing.PushNotification's resolver-context kind plays;
// package named by that caller): the resolver of Java types in that context, with its type-parameter
// resolver.
package types

import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

class TypeResolver(@JvmField val context: Any, @JvmField val typeParameterResolver: TypeParameterResolver)
