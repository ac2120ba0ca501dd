/*
 * Immutable connect, write and read timeouts for a request, compared by value. toBuilder copies
 * them into a NetworkRequestOptionsBuilder, and NetworkRequest2.toBuilder uses it for a request's
 * options.
 */
package app.network.config;

import app.util.UtilsKt;

import java.util.Objects;

public final class NetworkRequestOptions
{
    public final long connectTimeout;
    public final long readTimeout;
    public final long writeTimeout;

    /**
     * The parameter order is connect, write, read, unlike the field order: new
     * NetworkRequestOptions(1, 2, 3) sets writeTimeout 2 and readTimeout 3.
     */
    public NetworkRequestOptions(long connectTimeout, long writeTimeout, long readTimeout)
    {
        this.connectTimeout = connectTimeout;
        this.writeTimeout = writeTimeout;
        this.readTimeout = readTimeout;
    }

    /**
     * A null argument gives a builder still holding the default of 30000 for each timeout;
     * otherwise all three values are copied over.
     */
    public static NetworkRequestOptionsBuilder toBuilder(NetworkRequestOptions networkRequestOptions)
    {
        if (networkRequestOptions == null) {
            return new NetworkRequestOptionsBuilder();
        } else {
            NetworkRequestOptionsBuilder networkRequestOptionsBuilder = new NetworkRequestOptionsBuilder();
            networkRequestOptionsBuilder.connectTimeout = networkRequestOptions.connectTimeout;
            networkRequestOptionsBuilder.writeTimeout = networkRequestOptions.writeTimeout;
            networkRequestOptionsBuilder.readTimeout = networkRequestOptions.readTimeout;
            return networkRequestOptionsBuilder;
        }
    }

    /**
     * Equal only for the exact same class with all three timeouts equal; hashCode hashes the same
     * three values.
     */
    @Override
    public final boolean equals(Object obj)
    {
        boolean flag;
        if (obj == null || getClass() != obj.getClass()) {
            flag = false;
        } else {
            obj = (NetworkRequestOptions)obj;
            flag = false;
            if (connectTimeout == ((NetworkRequestOptions) (obj)).connectTimeout) {
                if (writeTimeout == ((NetworkRequestOptions) (obj)).writeTimeout) {
                    if (readTimeout == ((NetworkRequestOptions) (obj)).readTimeout) {
                        flag = true;
                    }
                }
            }
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        return Objects.hash(new Object[] {
            Long.valueOf(connectTimeout), Long.valueOf(writeTimeout), Long.valueOf(readTimeout)
        });
    }

    @Override
    public final String toString()
    {
        return UtilsKt.newBuilderWithLong(connectTimeout, "NetworkRequestOptions{connectTimeout=", ", writeTimeout=")
            .append(writeTimeout).append(", readTimeout=").append(readTimeout).append("}").toString();
    }
}
