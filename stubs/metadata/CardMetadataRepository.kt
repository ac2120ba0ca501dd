// Stands in for the Stripe Android SDK's DefaultCardAccountRangeRepository under a renamed name
// (package `metadata`; the SDK is not served): what work.scheduling.BaseDialog kind 5 returns, over the
// in-memory source (network.NetworkClient), the remote or fallback source, the static source
// (app.core2.Adapter kind 13) and the shared store.
package metadata

import app.core2.Adapter
import concurrency.WorkContext
import network.NetworkClient

class CardMetadataRepository(
    @JvmField val inMemorySource: NetworkClient,
    @JvmField val remoteSource: CardMetadataSource,
    @JvmField val staticSource: Adapter,
    @JvmField val store: WorkContext
)
