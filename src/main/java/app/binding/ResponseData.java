package app.binding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * What the server answered to one HTTP request: the status code, the response headers (as
 * "name: value" entries, in order) and the body bytes (null when there was none).
 */
public final class ResponseData {

    public final int code;
    public final ArrayList<Object> headers;
    public final byte[] payload;

    public ResponseData(int code, ArrayList<Object> headers, byte[] payload) {
        this.code = code;
        this.headers = headers;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseData)) {
            return false;
        }
        ResponseData data = (ResponseData) other;
        return code == data.code && Objects.equals(headers, data.headers) && Arrays.equals(payload, data.payload);
    }

    @Override
    public int hashCode() {
        return (code * 31 + Objects.hashCode(headers)) * 31 + Arrays.hashCode(payload);
    }

    @Override
    public String toString() {
        return "ResponseData{code=" + code + ", headers=" + headers + ", payload size="
                + (payload == null ? "null" : String.valueOf(payload.length)) + "}";
    }
}
