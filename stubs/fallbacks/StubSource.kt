// Stands in for the Stripe Android SDK's NullCardAccountRangeSource under a renamed name (package
// `fallbacks`; the SDK is not served): the source work.scheduling.BaseDialog kind 5 uses when no
// publishable key is found, StubSource(10). The int is the renamer's kind; 10 = this source (assumed).
package fallbacks

import metadata.CardMetadataSource

class StubSource(@JvmField val kind: Int) : CardMetadataSource
