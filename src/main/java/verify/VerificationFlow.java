package verify;

import task.DecodeResult;

/** The verification steps' decoder and the channel their requests go out on. */
public final class VerificationFlow {
    public final DecodeResult decoder;
    public final Object relay;

    public VerificationFlow(DecodeResult decoder, Object relay) {
        this.decoder = decoder;
        this.relay = relay;
    }
}
