// Stands in for Stripe 3DS2's ImageCache (served in stripe-3ds2-android, Kotlin-internal there) under the
// renamer's name: `instance` is the SDK's one in-memory bitmap cache (ImageCache.Default), as
// app.platform.DispatchHolder kind 19 (the SDK's ImageRepository) is built with it. Hands on to the library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package imagecache

object ImageCache {
    @JvmField
    val instance: Any = com.stripe.android.stripe3ds2.utils.ImageCache.Default
}
