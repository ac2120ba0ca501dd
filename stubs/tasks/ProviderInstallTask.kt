// Stands in for Play services' security-provider install task (com.google.android.gms.security.zza,
// the AsyncTask that ProviderInstaller.installIfNeededAsync runs; package-private in the served
// play-services-basement): execute() hands on to installIfNeededAsync(context, listener), which
// starts that same task and reports to the listener on the main thread.
package tasks

import android.content.Context
import com.google.android.gms.security.ProviderInstaller

class ProviderInstallTask(
    private val context: Context,
    private val listener: ProviderInstaller.ProviderInstallListener,
) {
    fun execute() {
        ProviderInstaller.installIfNeededAsync(context, listener)
    }
}
