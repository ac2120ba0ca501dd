// Stands in for Firebase In-App Messaging's ClientAppInfo proto (not served) under the renamer's name: the
// Firebase application id and the installation's id and auth token sent with a campaign fetch
// (app.imagehelper.DispatchTask kind 23), built through a com.google.protobuf.t_2 builder.
package app.iam;

import com.google.protobuf.t_2;

public final class AppInfo implements t_2.Message {
    private static final AppInfo DEFAULT = new AppInfo();

    private String applicationId = "";
    private String installationId = "";
    private String installationToken = "";

    public static t_2 newBuilder() {
        return new t_2(DEFAULT);
    }

    public static void setApplicationId(AppInfo message, String value) {
        message.applicationId = requireValue(value);
    }

    public static void setInstallationId(AppInfo message, String value) {
        message.installationId = requireValue(value);
    }

    public static void setInstallationToken(AppInfo message, String value) {
        message.installationToken = requireValue(value);
    }

    private static String requireValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    @Override
    public Object copy() {
        AppInfo copy = new AppInfo();
        copy.mergeFrom(this);
        return copy;
    }

    @Override
    public void mergeFrom(Object other) {
        AppInfo source = (AppInfo) other;
        if (!source.applicationId.isEmpty()) applicationId = source.applicationId;
        if (!source.installationId.isEmpty()) installationId = source.installationId;
        if (!source.installationToken.isEmpty()) installationToken = source.installationToken;
    }
}
