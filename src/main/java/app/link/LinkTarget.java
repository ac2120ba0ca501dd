/*
 * Value object for a link: a string, its LinkType and a SupportLink payload. equals, hashCode and
 * toString all cover those three fields and handle nulls.
 */
package app.link;

import app.links.SupportLink;

import java.util.Objects;

public final class LinkTarget extends e0.u_2 {

    public final String value;
    public final LinkType type;
    public final SupportLink payload;

    public LinkTarget(String value,
                      LinkType type,
                      SupportLink payload) {
        super(0);
        this.value = value;
        this.type = type;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LinkTarget) {
            final LinkTarget linkTarget = (LinkTarget) obj;
            return Objects.equals(value, linkTarget.value) &&
                    Objects.equals(type, linkTarget.type) &&
                    Objects.equals(payload, linkTarget.payload);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same three fields as equals, so equal targets hash alike;
        // all-null fields give 0.
        int result = Objects.hashCode(value);

        result = result * 31 + Objects.hashCode(type);
        result = result * 31 + Objects.hashCode(payload);

        return result;
    }

    @Override
    public String toString() {
        // The labels come from splitting "a;b;c" into three names, which are matched by position
        // to the values array, so both arrays must stay the same length.
        String[] fields = "a;b;c".length() == 0 ? new String[0] : "a;b;c".split(";");
        Object[] values = new Object[]{value, type, payload};
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName()).append("[");
        for (int i = 0, length = fields.length; i < length; i++) {
            builder.append(fields[i]).append("=").append(values[i]);
            // Example: value "x", type URL and a null payload print as LinkTarget[a=x, b=URL,
            // c=null], with no separator after the last pair.
            if (i != length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
