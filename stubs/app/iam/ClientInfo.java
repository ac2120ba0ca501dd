// Stands in for Firebase In-App Messaging's FetchEligibleCampaignsRequest proto (not served) under the
// renamer's name: the project number, the campaigns already seen, the device's signals (app.clientinfo
// .DeviceInfo) and the app's identity (AppInfo) of a campaign fetch (app.imagehelper.DispatchTask kind 23),
// built through a com.google.protobuf.t_2 builder.
package app.iam;

import app.clientinfo.DeviceInfo;
import com.google.protobuf.t_2;

import java.util.ArrayList;

public final class ClientInfo implements t_2.Message {
    private static final ClientInfo DEFAULT = new ClientInfo();

    private String projectNumber = "";
    private final ArrayList<ImpressionEntry> seenCampaigns = new ArrayList<>();
    private DeviceInfo deviceInfo;
    private AppInfo appInfo;

    public static ClientInfo defaultInstance() {
        return DEFAULT;
    }

    public static t_2 newBuilder() {
        return new t_2(DEFAULT);
    }

    public static void setProjectNumber(ClientInfo message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.projectNumber = value;
    }

    /** Adds every seen campaign (the proto's addAllAlreadySeenCampaigns). */
    public static void setSeenCampaigns(ClientInfo message, Iterable<ImpressionEntry> values) {
        for (ImpressionEntry entry : values) {
            message.seenCampaigns.add(entry);
        }
    }

    public static void setDeviceInfo(ClientInfo message, DeviceInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.deviceInfo = value;
    }

    public static void setAppInfo(ClientInfo message, AppInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.appInfo = value;
    }

    @Override
    public Object copy() {
        ClientInfo copy = new ClientInfo();
        copy.mergeFrom(this);
        return copy;
    }

    @Override
    public void mergeFrom(Object other) {
        ClientInfo source = (ClientInfo) other;
        if (!source.projectNumber.isEmpty()) projectNumber = source.projectNumber;
        seenCampaigns.addAll(source.seenCampaigns);
        if (source.deviceInfo != null) deviceInfo = source.deviceInfo;
        if (source.appInfo != null) appInfo = source.appInfo;
    }
}
