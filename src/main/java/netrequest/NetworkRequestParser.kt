package netrequest

import androidx.fragment.app.m_2
import app.dispatch8.PhoneResult
import app.net.Scheme
import json.JsonObject

/**
 * What NotificationDispatcher's parseNetworkRequest reads (its target) to turn a "network_request"
 * object into a NetworkRequest: the scheme names, one pointer store per section (a parsed value kept
 * under its pointer name, looked up with w1, as AppTracker's LoadingDialog stores) and the parsers of
 * the inline sections. Host address and client hello are read by PhoneResult, as in AppTracker.
 */
class NetworkRequestParser(
    @JvmField val hostAddressParser: PhoneResult,
    @JvmField val clientHelloParser: PhoneResult,
    @JvmField val httpDataParser: SectionParser,
    @JvmField val dnsOptionsParser: SectionParser,
    @JvmField val echConfigParser: SectionParser,
    @JvmField val hostAddressStore: m_2,
    @JvmField val httpDataStore: m_2,
    @JvmField val pinningStore: m_2,
    @JvmField val optionsStore: m_2,
    @JvmField val dnsOptionsStore: m_2,
    @JvmField val echConfigStore: m_2,
    @JvmField val tunnelStore: m_2,
    @JvmField val clientHelloStore: m_2,
    @JvmField val sniStore: m_2,
) {
    /** A "scheme" value mapped back to its Scheme: the lower-case constant name ("http", "https"). */
    @JvmField
    val schemes: Map<String, Scheme> = Scheme.values().associateBy { it.name.lowercase() }

    /** Reads one inline section object (null when the section is absent) into its value. */
    fun interface SectionParser {
        @Throws(Exception::class)
        fun parse(json: Any?): Any?
    }
}
