// Stands in for the Stripe Android SDK's country picker adapter (the SDK is not served), under a renamed
// name (package `countries`, work.scheduling.BaseDialog kind 12): the country names it lists.
package countries

interface CountryAdapter {
    val countryNames: List<String>
}
