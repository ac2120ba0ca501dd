package a80

import app.core2.DriverBubble
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt

/**
 * The project's merged one-argument lambda under its machine name (owner, kind). Kind 2 is
 * app.core2.DriverBubble kind 1's memoized lookup (Java nullability annotation states): the state
 * that the owner's map (primary, package name -> state) gives the most specific package enclosing
 * the annotation's name, null when none does.
 */
class c_2(@JvmField val owner: Any?, @JvmField val kind: Int) : Function1<FqName, Any?> {
    override fun invoke(fqName: FqName): Any? = when (kind) {
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val states = (owner as DriverBubble).primary as Map<FqName, Any?>
            FqNamesUtilKt.findValueForMostSpecificFqname(fqName, states)
        }
        else -> throw IllegalStateException("a80.c_2 kind $kind has no caller")
    }
}
