// Stands in for the Stripe SDK's card account range classes under renamed names (package `metadata`; payments-core is
// not served), as work.scheduling.BaseDialog kind 5 (DefaultCardAccountRangeRepositoryFactory.create) builds them:
// CardMetadataSource = CardAccountRangeSource (no member read), RemoteCardMetadataSource = the remote source over
// the API repository, request options, work context, settings and request factory, CardMetadataRepository =
// DefaultCardAccountRangeRepository over its sources and work context. Held as built.
package metadata

interface CardMetadataSource

class RemoteCardMetadataSource(
    @JvmField val repository: api.ApiRepository,
    @JvmField val options: requests.ApiOptions,
    @JvmField val workContext: concurrency.WorkContext,
    @JvmField val settings: requests.RequestSettings,
    @JvmField val requestFactory: api.ApiRequestFactory,
) : CardMetadataSource

class CardMetadataRepository(
    @JvmField val networkClient: network.NetworkClient,
    @JvmField val source: CardMetadataSource,
    @JvmField val staticSource: Any,
    @JvmField val workContext: concurrency.WorkContext,
)
