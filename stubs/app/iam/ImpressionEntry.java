// Stands in for Firebase In-App Messaging's CampaignImpression (not served) under the renamer's name: one
// campaign the user was shown (app.imagehelper.DispatchTask's impression lists).
package app.iam;

import java.util.Objects;

/**
 * A plain value built directly by its constructor, which takes a null campaign id, unlike the
 * protobuf-lite message, which is built through a builder.
 */
public final class ImpressionEntry {
    private final String campaignId;
    private final long impressionTimestampMillis;

    public ImpressionEntry(String campaignId, long impressionTimestampMillis) {
        this.campaignId = campaignId;
        this.impressionTimestampMillis = impressionTimestampMillis;
    }

    public String campaignId() {
        return campaignId;
    }

    public long impressionTimestampMillis() {
        return impressionTimestampMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImpressionEntry)) {
            return false;
        }
        ImpressionEntry other = (ImpressionEntry) o;
        return impressionTimestampMillis == other.impressionTimestampMillis && Objects.equals(campaignId, other.campaignId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(campaignId, impressionTimestampMillis);
    }

    @Override
    public String toString() {
        return "ImpressionEntry{campaignId=" + campaignId + ", impressionTimestampMillis=" + impressionTimestampMillis + "}";
    }
}
