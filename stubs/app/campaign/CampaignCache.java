// Stands in for Firebase In-App Messaging's GrpcClient (not served) under the renamer's name: the campaign
// service's blocking stub, whose channel and call options app.imagehelper.DispatchTask kind 23 makes its fetch
// call with (the library's AbstractStub getChannel/getCallOptions).
package app.campaign;

import app.rpc.CallOptions;
import app.rpc.Channel;

public final class CampaignCache {
    /** The library's InAppMessagingSdkServingBlockingStub. */
    public static final class Stub {
        public final Channel channel;
        public final CallOptions callOptions;

        public Stub(Channel channel, CallOptions callOptions) {
            this.channel = channel;
            this.callOptions = callOptions;
        }
    }

    public final Stub stub;

    public CampaignCache(Stub stub) {
        this.stub = stub;
    }
}
