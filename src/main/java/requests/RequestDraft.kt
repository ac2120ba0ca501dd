package requests

import headerbuild.HeadersBuilder
import urls.RequestUrl

/** A request being put together: its address and its header lines (NotificationDispatcher kind 3 builds the request from it). */
class RequestDraft {
    @JvmField
    var url: RequestUrl? = null

    @JvmField
    var headers: HeadersBuilder = HeadersBuilder()
}
