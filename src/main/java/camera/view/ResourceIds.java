/*
 * Two constant attribute id arrays: one with two entries and one with one.
 */
package camera.view;

// Styleable attribute id arrays.
public abstract class ResourceIds {

    public static final int[] PREVIEW_STYLE_IDS = {2130969936, 2130969948};

    public static final int[] ANIMATION_STYLE_IDS = {2130969935};

}
