package app.errors

import app.client.UploadClient
import app.console.ErrorLogCallback

/**
 * ServiceFactory kind 22: the error log callback ErrorLogManager is given (ServiceFactory kind 0
 * hands the same upload client, server address and log tag to both).
 */
class DefaultErrorReporter(
    @JvmField val client: UploadClient,
    @JvmField val schemeAndHost: String,
    @JvmField val tag: String
) : ErrorLogCallback
