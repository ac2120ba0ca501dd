package store;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.rxjava3.functions.Supplier;

/**
 * One image request as a value supplier (app.chat.ChatDispatcher's default kind wraps it in a single,
 * kind 1, the only kind built): loads the image at {@code key} through the Glide request manager with
 * the given options and waits for it, so the single runs it on whatever thread subscribes. The
 * loaded Drawable is the value (assumed: the caller shows only that the key is loaded with the
 * manager and options).
 */
public final class RequestCall implements Supplier<Object> {
    public final RequestManager manager;
    public final RequestOptions options;
    public final String key;
    public final int kind;

    public RequestCall(RequestManager manager, RequestOptions options, String key, int kind) {
        this.manager = manager;
        this.options = options;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object get() throws Throwable {
        return manager.load(key).apply(options).submit().get();
    }
}
