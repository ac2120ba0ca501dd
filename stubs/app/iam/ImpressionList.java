// Stands in for Firebase In-App Messaging's CampaignImpressionList proto (not served) under the renamer's
// name: the campaigns already shown, built through a com.google.protobuf.t_2 builder (newBuilder,
// newBuilderFrom(prototype), the static addEntry(message, entry) on the builder's message).
package app.iam;

import com.google.protobuf.t_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImpressionList implements t_2.Message {
    private static final ImpressionList DEFAULT = new ImpressionList();

    private final ArrayList<ImpressionEntry> entries = new ArrayList<>();

    public static ImpressionList defaultInstance() {
        return DEFAULT;
    }

    public static t_2 newBuilder() {
        return new t_2(DEFAULT);
    }

    /** A builder seeded with the prototype's entries (none for a null prototype). */
    public static t_2 newBuilderFrom(ImpressionList prototype) {
        t_2 builder = new t_2(DEFAULT);
        if (prototype != null) {
            t_2.m(builder.b, prototype);
        }
        return builder;
    }

    public static void addEntry(ImpressionList message, ImpressionEntry entry) {
        if (entry == null) {
            throw new NullPointerException();
        }
        message.entries.add(entry);
    }

    public List<ImpressionEntry> entries() {
        return Collections.unmodifiableList(entries);
    }

    @Override
    public Object copy() {
        ImpressionList copy = new ImpressionList();
        copy.entries.addAll(entries);
        return copy;
    }

    @Override
    public void mergeFrom(Object other) {
        entries.addAll(((ImpressionList) other).entries);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImpressionList && entries.equals(((ImpressionList) o).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return "ImpressionList" + entries;
    }
}
