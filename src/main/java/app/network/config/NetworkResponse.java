/*
 * Immutable pairing of a response's scheme and data, compared by value. Two responses are equal
 * when they are of exactly the same class, share the same scheme reference and have data equal
 * under Objects.equals; hashCode and toString cover the same two fields.
 */
package app.network.config;

import app.binding.ResponseData;

import java.util.Objects;

import app.text.MaskFormatter;

public final class NetworkResponse
{
    public final ResponseData data;
    public final app.net.Scheme scheme;

    /**
     * The constructor takes scheme first, though data is declared first.
     */
    public NetworkResponse(app.net.Scheme scheme, ResponseData data)
    {
        this.scheme = scheme;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag;
        if (obj == null || getClass() != obj.getClass()) {
            flag = false;
        } else {
            obj = (NetworkResponse)obj;
            flag = false;
            if (scheme == ((NetworkResponse) (obj)).scheme) {
                if (Objects.equals(data, ((NetworkResponse) (obj)).data)) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        return Objects.hash(new Object[] {
            scheme, data
        });
    }

    @Override
    public final String toString()
    {
        String s = String.valueOf(scheme);
        String s1 = String.valueOf(data);
        return MaskFormatter.concat("NetworkResponse{scheme=", s, ", data=", s1, "}");
    }
}
