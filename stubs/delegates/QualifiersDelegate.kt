// kotlin-reflect's LazyJavaResolverContext.delegateForDefaultTypeQualifiers type under its caller's name
// (app.pricing.PushNotification's resolver-context kind): the lazily read default type qualifiers.
package delegates

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType

typealias QualifiersDelegate = Lazy<JavaTypeQualifiersByElementType?>
