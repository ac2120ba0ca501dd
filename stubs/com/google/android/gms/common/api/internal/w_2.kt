// Stands in for CameraX PreviewView's PreviewStreamStateObserver (camera-view is not served) under the machine
// name com.google.android.gms.common.api.internal.w_2, as app.factory2.MultiDispatchLambda's releaseRequest
// reads it: e(state) = updatePreviewStreamState (the stream state is published, to [streamState], only when it
// changes), i = the pending delayed future of its stream-start flow (cleared once cancelled). It is the
// observer the camera's state observable (app.camera.Block.controller()) holds.
// The renamer gave the name a second role: gRPC's io.grpc.MethodDescriptor as app.imagehelper.DispatchTask
// kind 23 builds it (Firebase In-App Messaging's fetch, not served): b(service, method) is
// generateFullMethodName ("service/method"), the three-argument constructor a unary method of that full name
// with its request and response marshallers.
package com.google.android.gms.common.api.internal

import androidx.lifecycle.MutableLiveData
import app.preview.StreamState
import app.rpcproto.ProtoMarshaller
import java.util.concurrent.Future

class w_2 private constructor(
    @JvmField val streamState: MutableLiveData<StreamState>?,
    @JvmField val fullMethodName: String?,
    @JvmField val requestMarshaller: ProtoMarshaller?,
    @JvmField val responseMarshaller: ProtoMarshaller?,
) {
    constructor(streamState: MutableLiveData<StreamState>) : this(streamState, null, null, null)

    constructor(fullMethodName: String, requestMarshaller: ProtoMarshaller, responseMarshaller: ProtoMarshaller) :
        this(null, fullMethodName, requestMarshaller, responseMarshaller)

    @JvmField
    var i: Future<*>? = null

    private var current: StreamState? = null

    fun e(state: StreamState) {
        synchronized(this) {
            if (current == state) {
                return
            }
            current = state
        }
        streamState!!.postValue(state)
    }

    companion object {
        @JvmStatic
        fun b(fullServiceName: String, methodName: String): String = "$fullServiceName/$methodName"
    }
}
