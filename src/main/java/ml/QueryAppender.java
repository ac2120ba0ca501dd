package ml;

import java.util.function.Consumer;

import app.network.payload.PayloadBuilder;
import co.UrlParts;

/**
 * Applies a split URL to a request's payload builder (NetworkRequest2.parse hands it to
 * PaymentRequestBuilder.withState). Kind 1, the only one callers use: the payload's path becomes the
 * URL's path followed by "?" and its query when it has one.
 */
public final class QueryAppender implements Consumer<Object> {
    public final UrlParts parts;
    public final int kind;

    public QueryAppender(UrlParts parts, int kind) {
        this.parts = parts;
        this.kind = kind;
    }

    @Override
    public void accept(Object target) {
        if (kind != 1) {
            throw new IllegalStateException("QueryAppender kind " + kind);
        }
        PayloadBuilder builder = (PayloadBuilder) target;
        String query = parts.query;
        builder.path = query != null ? parts.path + "?" + query : parts.path;
    }
}
