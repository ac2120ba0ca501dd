/*
 * Listener that writes one debug line per finished request to its owner handler's logger, tagged
 * with the request id and the milliseconds since startTime. The mode fixed at construction decides
 * how accept casts its argument: a NetworkResponse when 0, a Throwable for any other value.
 */
package network;

import app.binding.ResponseData;
import app.network.config.NetworkResponse;
import app.version.LogLevel;
import functions.ResultListener;
import app.logging.Logger2;

import java.util.ArrayList;

public final class RequestLogger implements ResultListener {

    /** 0 logs a network response, any other value logs a network error. */
    public final int mode;

    public final LoggingRequestHandler owner;

    public final long requestId;

    public final long startTime;

    public RequestLogger(LoggingRequestHandler owner, long requestId, long startTime, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.requestId = requestId;
        this.startTime = startTime;
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            case 0: {
                NetworkResponse response = (NetworkResponse) o;
                // The elapsed time is taken on entry, before the level check, so it ends when the
                // callback runs; for example, a start of 1000 and a current time of 1250 give 250
                // ms.
                long interval = System.currentTimeMillis() - startTime;
                Logger2 l = owner.log;
                // The casts and the StringBuilder summary only run when DEBUG is enabled, so a
                // disabled logger skips that work.
                if (l.isEnabled(LogLevel.DEBUG)) {
                    ResponseData data = response.data;
                    byte[] payload = (byte[]) data.payload;
                    // Headers are cast to ArrayList, so the response data must hold one; a null
                    // payload prints its size as null instead of failing.
                    l.debug("[{}] Network response ({} ms.): {}",
                            requestId, interval, new StringBuilder()
                                    .append("Code: ").append(data.code)
                                    .append(". Headers count: ").append(((ArrayList) data.headers).size())
                                    .append(". Payload size: ").append(payload != null ? Integer.valueOf(payload.length) : null)
                                    .toString());
                }
                return;
            }
            default: {
                // Every non-zero mode lands here, so such a listener must only receive Throwables;
                // only the localized message is logged, not the stack trace.
                Throwable err = (Throwable) o;
                long interval = System.currentTimeMillis() - startTime;
                Logger2 l = owner.log;
                if (l.isEnabled(LogLevel.DEBUG)) {
                    l.debug("[{}] Network error ({} ms.): {}", requestId, interval, err.getLocalizedMessage());
                }
                return;
            }
        }
    }
}
