// Stands in for CameraX's ReadableConfig under the renamer's name: a typed view over a config (its
// options in config), with the kind of the merged view class that wraps it.
package app.configbase;

public abstract class ConfigWrapper {
    public final Object config;
    public final int kind;

    protected ConfigWrapper(Object config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
