// Stands in for an analytics SDK's consent types (package `consentkeys`); the names are the two
// storage consents such SDKs keep (assumed; the callers only key an EnumMap by it).
package consentkeys

enum class ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
}
