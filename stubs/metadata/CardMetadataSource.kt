// Stands in for the Stripe Android SDK's CardAccountRangeSource under a renamed name (package
// `metadata`; the SDK is not served): the type of the card-metadata sources that
// work.scheduling.BaseDialog kind 5 picks between (the remote one, or fallbacks.StubSource).
package metadata

interface CardMetadataSource
