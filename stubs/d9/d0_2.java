// Stands in for the Facebook SDK's UserSetting under its machine name d9.d0_2 (the SDK is not served
// here): one user setting, d = its value (null until set), a = when it was last set.
package d9;

public final class d0_2 {
    public final String key;
    public final boolean defaultValue;
    public Boolean d;
    public long a;

    public d0_2(boolean defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }
}
