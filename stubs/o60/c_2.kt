// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib's base of the state
// frames of compiled suspend functions) under its machine name o60.c_2, extending the library class
// itself. The frames override the library's invokeSuspend (the raw result goes in as Any? on the JVM).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package o60

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

abstract class c_2(completion: Continuation<*>?) :
    ContinuationImpl(@Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>?))
