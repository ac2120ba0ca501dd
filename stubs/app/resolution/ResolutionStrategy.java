// Stands in for CameraX's ResolutionStrategy (CameraX is not served here): the size a use case is
// bounded by and the rule for falling back from it (0 none, 1 closest higher then lower, as
// CameraX numbers them); DEFAULT, with no bound, picks the highest available size.
package app.resolution;

import android.util.Size;

public final class ResolutionStrategy {
    public static final ResolutionStrategy DEFAULT = new ResolutionStrategy();

    public Size boundSize;
    public int fallbackRule;
}
