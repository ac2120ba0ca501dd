/*
 * Mutable holder for the three timeouts of NetworkRequestOptions, each starting at
 * DEFAULT_TIMEOUT_MS, 30000, until overwritten.
 */
package app.network.config;

public final class NetworkRequestOptionsBuilder
{
    public static final long DEFAULT_TIMEOUT_MS = 30000L;
    public long connectTimeout;
    public long readTimeout;
    public long writeTimeout;

    public NetworkRequestOptionsBuilder()
    {
        connectTimeout = DEFAULT_TIMEOUT_MS;
        writeTimeout = DEFAULT_TIMEOUT_MS;
        readTimeout = DEFAULT_TIMEOUT_MS;
    }
}
