/*
 * Value object for an ECH config: whether it is obtained by DNS, a host list, pointers and raw
 * config bytes. The byte array is compared and hashed by content, so equal bytes in separate
 * arrays match. toString shows the bytes encoded with Codec.encode mode 2, or null when there are
 * none.
 */
package app.scheme2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import codec.Codec;

import model.LazyFactoryHelper;

import app.text.MaskFormatter;

public final class EchConfigScheme extends LazyFactoryHelper {
    public boolean byDns;
    public ArrayList hostList;
    public ArrayList pointers;
    public byte[] value;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || EchConfigScheme.class != obj.getClass()) {
            return false;
        }
        EchConfigScheme echConfigScheme = (EchConfigScheme) obj;
        // deepEquals compares the arrays element by element, and two null arrays count as equal.
        return Boolean.valueOf(this.byDns).equals(Boolean.valueOf(echConfigScheme.byDns)) && Objects.equals(this.hostList, echConfigScheme.hostList) && Objects.equals(this.pointers, echConfigScheme.pointers) && Objects.deepEquals(this.value, echConfigScheme.value);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes by content and returns 0 for null, which keeps the hash
        // consistent with deepEquals.
        return Objects.hash(Boolean.valueOf(this.byDns), this.hostList, this.pointers, Integer.valueOf(Arrays.hashCode(this.value)));
    }

    @Override
    public final String toString() {
        boolean byDns = this.byDns;
        String hostList = String.valueOf(this.hostList);
        String pointers = String.valueOf(this.pointers);
        byte[] value = this.value;
        String encoded = null;
        // A null array is printed as null instead of being encoded.
        if (value != null) {
            encoded = Codec.encode(2, value);
        }
        StringBuilder sb = new StringBuilder("EchConfigScheme{byDns=");
        sb.append(byDns);
        sb.append(", hostList=");
        sb.append(hostList);
        sb.append(", pointers=");
        return MaskFormatter.appendAndBuild(sb, pointers, ", value=", encoded, "}");
    }
}
