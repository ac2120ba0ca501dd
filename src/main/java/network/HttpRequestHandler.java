package network;

import java.util.ArrayList;

import app.binding.ResponseData;
import app.httpengine.EngineAdapter;
import app.network.config.NetworkRequest2;
import app.network.config.NetworkResponse;
import flow.FlowBuilder;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Performs a request on the HTTP engine and answers the whole response (OpenPagePresenter loads a 3DS
 * page of the API host through it; app.core2.ServiceLocator.requestHandler, ServiceFactory2 kind 3):
 * each subscription sends the request once, on the I/O scheduler; the answer is its status, headers
 * ("name: value", in order) and body bytes (null without a body). A failed exchange is the error.
 */
public final class HttpRequestHandler implements RequestHandler {
    public final EngineAdapter adapter;

    public HttpRequestHandler(EngineAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FlowBuilder execute(NetworkRequest2 request) {
        return FlowBuilder.from(Single.fromCallable(() -> {
            try (Response response = adapter.execute(request)) {
                ArrayList<Object> headers = new ArrayList<>();
                for (int i = 0; i < response.headers().size(); i++) {
                    headers.add(response.headers().name(i) + ": " + response.headers().value(i));
                }
                ResponseBody body = response.body();
                byte[] payload = body != null ? body.bytes() : null;
                return new NetworkResponse(request.scheme, new ResponseData(response.code(), headers, payload));
            }
        }).subscribeOn(Schedulers.io()));
    }
}
