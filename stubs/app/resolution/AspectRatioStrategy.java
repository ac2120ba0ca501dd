// Stands in for CameraX's AspectRatioStrategy (CameraX is not served here): the preferred aspect
// ratio and what to do when no size has it; DEFAULT is CameraX's 4:3 with automatic fallback.
package app.resolution;

public final class AspectRatioStrategy {
    public static final int RATIO_4_3 = 0;
    public static final int FALLBACK_RULE_AUTO = 1;
    public static final AspectRatioStrategy DEFAULT = new AspectRatioStrategy(RATIO_4_3, FALLBACK_RULE_AUTO);

    public final int preferredAspectRatio;
    public final int fallbackRule;

    public AspectRatioStrategy(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }
}
