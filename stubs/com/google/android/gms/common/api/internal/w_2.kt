// Stands in for CameraX PreviewView's PreviewStreamStateObserver (camera-view is not served) under the machine
// name com.google.android.gms.common.api.internal.w_2, as app.factory2.MultiDispatchLambda's releaseRequest
// reads it: e(state) = updatePreviewStreamState (the stream state is published, to [streamState], only when it
// changes), i = the pending delayed future of its stream-start flow (cleared once cancelled). It is the
// observer the camera's state observable (app.camera.Block.controller()) holds.
package com.google.android.gms.common.api.internal

import androidx.lifecycle.MutableLiveData
import app.preview.StreamState
import java.util.concurrent.Future

class w_2(@JvmField val streamState: MutableLiveData<StreamState>) {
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
        streamState.postValue(state)
    }
}
