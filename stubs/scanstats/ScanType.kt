// Stands in for Stripe card-scan's scan kinds its statistics are kept by (stripecardscan is not served).
package scanstats

enum class ScanType { CardScan }
