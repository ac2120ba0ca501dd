// Stands in for Firebase In-App Messaging's FetchEligibleCampaignsResponse proto (not served) under the
// renamer's name: the campaigns the service answered with and the time the answer expires
// (app.imagehelper.DispatchTask kinds 21/23 and the response cache). l(5) is protobuf-lite's dynamic
// method NEW_BUILDER (a CampaignListBuilder over the default instance); other method numbers are not used.
package app.iam;

import com.google.protobuf.t_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CampaignList implements t_2.Message {
    private static final CampaignList DEFAULT = new CampaignList();

    private final ArrayList<Object> messages = new ArrayList<>();
    private long expiration;

    public static CampaignList defaultInstance() {
        return DEFAULT;
    }

    public static t_2 newBuilder() {
        return new CampaignListBuilder();
    }

    public static void setExpiration(CampaignList message, long expiration) {
        message.expiration = expiration;
    }

    /** The campaigns; the message stand-in holds them untyped (no caller reads one). */
    public List<Object> messages() {
        return Collections.unmodifiableList(messages);
    }

    public long expiration() {
        return expiration;
    }

    public Object l(int method) {
        if (method == 5) {
            return new CampaignListBuilder();
        }
        throw new UnsupportedOperationException("dynamic method " + method);
    }

    @Override
    public Object copy() {
        CampaignList copy = new CampaignList();
        copy.messages.addAll(messages);
        copy.expiration = expiration;
        return copy;
    }

    @Override
    public void mergeFrom(Object other) {
        CampaignList source = (CampaignList) other;
        messages.addAll(source.messages);
        if (source.expiration != 0L) {
            expiration = source.expiration;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CampaignList)) {
            return false;
        }
        CampaignList other = (CampaignList) o;
        return expiration == other.expiration && messages.equals(other.messages);
    }

    @Override
    public int hashCode() {
        return 31 * messages.hashCode() + Long.hashCode(expiration);
    }

    @Override
    public String toString() {
        return "CampaignList{messages=" + messages + ", expiration=" + expiration + "}";
    }

    static CampaignList defaultValue() {
        return DEFAULT;
    }
}
