package common

import io.reactivex.rxjava3.core.Completable

/**
 * One system restriction on running in the background (battery optimization, power saving, auto
 * start): whether the app is exempt, and the ways to ask the user for the exemption.
 */
interface Restriction {
    /** Asks for the exemption; completes once the request screen has answered. */
    fun requestExemption(): Completable

    /** The text shown for this restriction. */
    fun getDescription(): String

    /** Whether the manifest declares the permission this restriction's request needs. */
    fun isPermissionDeclared(): Boolean

    /** Opens the system settings screen for this restriction. */
    fun openSettings()

    /** Whether the app is already exempt. */
    fun isIgnoringBatteryOptimizations(): Boolean
}
