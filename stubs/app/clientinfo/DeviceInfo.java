// Stands in for Firebase In-App Messaging's ClientSignals proto (not served) under the renamer's name: the
// device's platform version, language, time zone and app version sent with a campaign fetch
// (app.imagehelper.DispatchTask kind 23), built through a com.google.protobuf.t_2 builder.
package app.clientinfo;

import com.google.protobuf.t_2;

public final class DeviceInfo implements t_2.Message {
    private static final DeviceInfo DEFAULT = new DeviceInfo();

    private String platformVersion = "";
    private String languageCode = "";
    private String timeZone = "";
    private String appVersion = "";

    public static t_2 newBuilder() {
        return new t_2(DEFAULT);
    }

    public static void setPlatformVersion(DeviceInfo message, String value) {
        message.platformVersion = requireValue(value);
    }

    public static void setLanguageCode(DeviceInfo message, String value) {
        message.languageCode = requireValue(value);
    }

    public static void setTimeZone(DeviceInfo message, String value) {
        message.timeZone = requireValue(value);
    }

    public static void setAppVersion(DeviceInfo message, String value) {
        message.appVersion = requireValue(value);
    }

    private static String requireValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    @Override
    public Object copy() {
        DeviceInfo copy = new DeviceInfo();
        copy.mergeFrom(this);
        return copy;
    }

    @Override
    public void mergeFrom(Object other) {
        DeviceInfo source = (DeviceInfo) other;
        if (!source.platformVersion.isEmpty()) platformVersion = source.platformVersion;
        if (!source.languageCode.isEmpty()) languageCode = source.languageCode;
        if (!source.timeZone.isEmpty()) timeZone = source.timeZone;
        if (!source.appVersion.isEmpty()) appVersion = source.appVersion;
    }

    @Override
    public String toString() {
        // This fixed one-line form differs from protobuf-lite's own toString output for a message.
        return "DeviceInfo{platformVersion=" + platformVersion + ", languageCode=" + languageCode + ", timeZone=" + timeZone
                + ", appVersion=" + appVersion + "}";
    }
}
