package streams

import app.core3.GatewayHolder
import app.settings2.NetworkMonitor
import banner.BannerConfig

/**
 * What app.di.SingletonFactory kind 16 builds over the tracking source (ModelFactory's default
 * kind, a NetworkMonitor kind-19 (kind, target, store) holder): the product
 * app.inject.AppComponent.createDispatcher reads back as the radius settings' GatewayHolder, so
 * the name builds that holder. The monitor's store is the settings' store, its target the cache,
 * which also sends the updates (slot order assumed).
 */
fun TrackingStreams(source: NetworkMonitor): GatewayHolder =
    GatewayHolder(BannerConfig(source.store, source.target, source.target))
