package app.httprequest;

import model.LazyFactoryHelper;

/**
 * The "http_request_data" section of a network request's configuration (parsed by the
 * configuration's HTTP request parser or looked up by its pointer): the data the endpoint's HTTP
 * requests carry. No caller reads its fields: scheme.NetworkRequestScheme and
 * dnsconfig.DnsScheme hold it and compare it, and the network module hands it to its booking API.
 */
public final class HttpRequestDataScheme extends LazyFactoryHelper {
}
