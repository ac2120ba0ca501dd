// Stands in for a merged source class of the Stripe SDK under a renamed name (fallbacks.StubSource(kind);
// payments-core is not served). Kind 10 (work.scheduling.BaseDialog kind 5, no publishable key known) =
// NullCardAccountRangeSource: the card metadata source that has no ranges.
package fallbacks

class StubSource(private val kind: Int) : metadata.CardMetadataSource {
    init {
        require(kind == 10) { "StubSource kind $kind is built by no caller" }
    }
}
