package app.binding3;

/**
 * What ProviderFactory case 9 (the pending-cache provider) hands back once it has subscribed the
 * pending cache to the screen host's updates, the client's responses and the holder's queue. Those
 * subscriptions are made in ProviderFactory and not kept here; the one reader
 * (app.di3.AppComponent.dispatchModel) gets it only so the provider is created, and reads no member.
 */
public final class PendingCacheBinder {
}
