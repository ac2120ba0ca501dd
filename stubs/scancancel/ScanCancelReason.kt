// Stands in for Stripe card-scan's cancellation reasons (stripecardscan is not served here): why a scan
// ended without a card; carried in the cancelled result (scanevents.ScanCanceledResult).
package scancancel

import java.io.Serializable

sealed class ScanCancelReason : Serializable

object BackPressed : ScanCancelReason()

object CameraPermissionDenied : ScanCancelReason()

object Closed : ScanCancelReason()

object UserCannotScan : ScanCancelReason()
