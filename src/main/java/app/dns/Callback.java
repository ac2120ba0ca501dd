package app.dns;

/**
 * What a DNS-over-HTTPS source (app.dns.SuccessState) is subscribed on: app.source.SourceAdapter
 * hands it, unread, to the fetch it dispatches (app.dispatch2.TaskDispatcher kinds 7/8).
 */
public interface Callback {
}
