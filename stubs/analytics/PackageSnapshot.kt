// Stands in for the Stripe SDK's PaymentAnalyticsRequestFactory under the renamed name analytics.PackageSnapshot
// (Stripe's payments-core is not served), as app.di.ComponentFactory kind 0 builds it: the package manager, the
// app's package info (null when it could not be read), package name, publishable key provider and network type
// provider its analytics requests are made from.
package analytics

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import javax.inject.Provider

class PackageSnapshot(
    @JvmField val packageManager: PackageManager?,
    @JvmField val packageInfo: PackageInfo?,
    @JvmField val packageName: String,
    @JvmField val publishableKeyProvider: Provider<String>,
    @JvmField val networkTypeProvider: Provider<String?>,
)
