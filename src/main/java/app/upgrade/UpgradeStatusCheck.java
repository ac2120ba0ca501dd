package app.upgrade;

/**
 * The check that determines the app's upgrade status, handed to the foreground config
 * (ServiceLifecycleTask kind 2: `new UpgradeStatusCheck(29)`, kept in config.ConfigHolder.upgradeStatus).
 * The int is the merged class's kind; no caller reads a member, so only the kind is kept.
 */
public final class UpgradeStatusCheck {
    public final int kind;

    public UpgradeStatusCheck(int kind) {
        this.kind = kind;
    }
}
