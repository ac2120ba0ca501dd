// Stands in for Stripe card-scan's CardScanSheetParams under its machine name (w20.l; stripecardscan is not
// served): the scan request cardscan.CardScanLauncher's contract puts into the scan screen's intent, with its
// configuration (w20.g_2).
package w20

import java.io.Serializable

class l(@JvmField val configuration: g_2) : Serializable
