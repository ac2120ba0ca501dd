// Stands in for WorkManager 2.10's androidx.work.impl.model.WorkTypeConverters under the renamer's name,
// as app.ui3.ConfigLambda kind 8 (the scheduler's eligible-work query) reads its rows: the int codes hand on
// to the served work-runtime 2.7.1's converters; the content-URI triggers come back as a set (2.8+'s form)
// of 2.7.1's triggers; bytesToNetworkRequest (2.9+: no served counterpart) reads the transports, then the
// capabilities, each as a count and ints (ObjectInputStream), into a platform NetworkRequest (null for
// no bytes or before API 28, as WorkManager stores none there).
package converters

import android.net.NetworkRequest
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.ContentUriTriggers
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

object WorkTypeConverters {
    @JvmStatic
    fun intToState(value: Int): WorkInfo.State = androidx.work.impl.model.WorkTypeConverters.intToState(value)

    @JvmStatic
    fun intToBackoffPolicy(value: Int): BackoffPolicy =
        androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(value)

    @JvmStatic
    fun intToOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy =
        androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy(value)

    @JvmStatic
    fun intToNetworkType(value: Int): NetworkType = androidx.work.impl.model.WorkTypeConverters.intToNetworkType(value)

    @JvmStatic
    fun byteArrayToSetOfTriggers(bytes: ByteArray): Set<ContentUriTriggers.Trigger> =
        androidx.work.impl.model.WorkTypeConverters.byteArrayToContentUriTriggers(bytes).triggers

    @JvmStatic
    fun bytesToNetworkRequest(bytes: ByteArray): NetworkRequest? {
        if (bytes.isEmpty() || Build.VERSION.SDK_INT < 28) return null
        ObjectInputStream(ByteArrayInputStream(bytes)).use { input ->
            val transports = IntArray(input.readInt()) { input.readInt() }
            val capabilities = IntArray(input.readInt()) { input.readInt() }
            val builder = NetworkRequest.Builder()
            capabilities.forEach { builder.addCapability(it) }
            transports.forEach { builder.addTransportType(it) }
            return builder.build()
        }
    }
}
