package app.security

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File

/**
 * Tells whether the device is rooted (DeviceCheckSupplier's root check). Mode 0, the only one its
 * caller uses: a build signed with test keys, an su binary on a usual path, or a root manager app
 * installed. With checkBusybox a busybox binary counts too (the caller passes false).
 */
class RootDetector(val context: Context, val mode: Int, val checkBusybox: Boolean) {

    fun isRooted(): Boolean {
        if (mode != 0) {
            throw IllegalStateException("RootDetector mode $mode is not written")
        }
        return Build.TAGS?.contains("test-keys") == true ||
            hasBinary("su") ||
            (checkBusybox && hasBinary("busybox")) ||
            rootManagerPackages.any { isInstalled(it) }
    }

    private fun hasBinary(name: String): Boolean = binaryPaths.any { File(it + name).exists() }

    private fun isInstalled(packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    companion object {
        private val binaryPaths = listOf(
            "/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/system/bin/failsafe/",
            "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/su/bin/"
        )
        private val rootManagerPackages = listOf(
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su", "com.koushikdutta.superuser"
        )
    }
}
