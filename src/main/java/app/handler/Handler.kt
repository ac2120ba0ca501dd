package app.handler

/**
 * A marker interface app.pricing.dispatch.DispatchFunctions implements beside its other roles; it
 * declares no members (the class's RxJava error consumer role is g50.f_2, its Callback<Any?>
 * supertype, so this name is not that consumer a second time).
 */
interface Handler
