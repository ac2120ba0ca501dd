// Stands in for the Stripe Android SDK's RemoteCardAccountRangeSource under a renamed name (package
// `metadata`; the SDK is not served): built by work.scheduling.BaseDialog kind 5 from the API repository,
// the request options, the shared store, the analytics executor and the analytics request factory.
package metadata

import api.ApiRepository
import api.ApiRequestFactory
import concurrency.WorkContext
import requests.ApiOptions
import requests.RequestSettings

class RemoteCardMetadataSource(
    @JvmField val repository: ApiRepository,
    @JvmField val options: ApiOptions,
    @JvmField val store: WorkContext,
    @JvmField val analyticsExecutor: RequestSettings,
    @JvmField val analyticsRequestFactory: ApiRequestFactory
) : CardMetadataSource
