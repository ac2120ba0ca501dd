/*
 * Holds a single integer constant, DEFAULT_VALUE, which is zero.
 */
package camera.view;

import android.util.Size;

public abstract class CameraConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Size(1920, 1080);
    }

}
