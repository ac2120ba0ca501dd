// Stands in for Firebase Remote Config's parts (firebase-config is not served) under renamed names
// (package `app.configupdates`), as app.factory2.MultiDispatchLambda's copy of its steps uses them: the
// exception of a failed realtime connection or fetch (FirebaseRemoteConfigException: message and cause),
// the rollouts publisher's exception, the remote config instance whose activate step runs kind 9 (its
// activated configs cache and its executor) and that step's last continuation (updateActivatedConfigs:
// the activation succeeded when the cache write did).
package app.configupdates

import app.remoteconfig.RemoteConfigStore
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

open class RemoteConfigException(message: String, cause: Throwable?) : Exception(message, cause)

class RolloutException(message: String, cause: Throwable?) : RemoteConfigException(message, cause)

class RemoteConfigTask(@JvmField val configStore: RemoteConfigStore, @JvmField val executor: Executor)

class RemoteConfigResult(@JvmField val remoteConfig: RemoteConfigTask) : Continuation<Any?, Boolean> {
    override fun then(task: Task<Any?>): Boolean = task.isSuccessful
}
