// Stands in for gRPC's io.grpc.stub.ClientCalls under the renamer's name (app.imagehelper.DispatchTask kind 23,
// Firebase In-App Messaging's blocking campaign fetch, whose gRPC client is not served): stubTypeOption the call
// option naming the stub type; futureUnaryCall starts a unary call (start, request 2, send the one request, half
// close) and answers its one response through the future, or the close error; getUnchecked waits for it (an
// interruption cancels nothing here and is rethrown, an execution failure is handed on); cancelThrow cancels the
// call with the failure and throws it, as the library's helpers do.
package app.rpccalls;

import app.rpc.CallOptions;
import app.rpc.ClientCall;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public final class BlockingCalls {
    public static final CallOptions.Key<StubType> stubTypeOption =
            new CallOptions.Key<>("internal-stub-type", null);

    private BlockingCalls() {
    }

    public static CompletableFuture<Object> futureUnaryCall(ClientCall call, Object request) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        call.start(new ClientCall.Listener() {
            private Object value;

            @Override
            public void onMessage(Object message) {
                if (value != null) {
                    future.completeExceptionally(new IllegalStateException("More than one value received for unary call"));
                    return;
                }
                value = message;
            }

            @Override
            public void onClose(Throwable error) {
                if (error != null) {
                    future.completeExceptionally(error);
                } else if (value == null) {
                    future.completeExceptionally(new IllegalStateException("No value received for unary call"));
                } else {
                    future.complete(value);
                }
            }
        });
        call.request(2);
        try {
            call.sendMessage(request);
            call.halfClose();
        } catch (RuntimeException | Error e) {
            throw cancelThrow(call, e);
        }
        return future;
    }

    public static Object getUnchecked(CompletableFuture<Object> future) {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException("Thread interrupted", e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        }
    }

    public static RuntimeException cancelThrow(ClientCall call, Throwable t) {
        try {
            call.cancel(null, t);
        } catch (RuntimeException | Error e) {
            System.err.println("RuntimeException encountered while closing call: " + e);
        }
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        } else if (t instanceof Error) {
            throw (Error) t;
        }
        throw new AssertionError(t);
    }
}
