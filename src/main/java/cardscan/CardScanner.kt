package cardscan

import kotlinx.coroutines.CoroutineScope

/**
 * The card scanner a cardscan.ScanController holds; [activity] is the scope of the scanning
 * activity its work runs in (androidx.lifecycle.b_2 kind 0x0c launches in it). Assumed form.
 */
class CardScanner(@JvmField val activity: CoroutineScope)
