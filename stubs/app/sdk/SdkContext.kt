// Stands in for the Facebook SDK's FacebookSdk.getExecutor under the renamer's name (app.sdk; the SDK is
// not served), as app.config.ImageCodec.initializeTracking submits its start-up task: the SDK's
// executor, handed on to the SDK core stand-in's (sdk.SdkConfig, the platform's thread pool).
package app.sdk

import java.util.concurrent.Executor

object SdkContext {
    @JvmStatic
    fun executor(): Executor = sdk.SdkConfig.getExecutor()
}
