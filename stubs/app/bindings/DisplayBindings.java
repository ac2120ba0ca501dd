// Stands in for Firebase In-App Messaging's DisplayCallbacksFactory (not served) under the renamer's name
// app.bindings.DisplayBindings: the clients each message's display callbacks are built over, held untyped
// as app.platform.CallbackAdapter kind 15 casts them (tracker the impression storage, actions the clock,
// dismissHandler the rate limiter, errorHandler the campaign cache, limits the foreground rate limit,
// clicks the metrics logger, network the data-collection helper).
package app.bindings;

public final class DisplayBindings {
    public Object tracker;
    public Object actions;
    public Object dismissHandler;
    public Object errorHandler;
    public Object limits;
    public Object clicks;
    public Object network;
}
