// Stands in for the Stripe Android SDK's InMemoryCardAccountRangeSource under a renamed name (package
// `network`; the SDK is not served): the card-metadata source over the shared store
// (concurrency.WorkContext), as work.scheduling.BaseDialog kind 5 builds it.
package network

import concurrency.WorkContext
import metadata.CardMetadataSource

class NetworkClient(@JvmField val store: WorkContext) : CardMetadataSource
