/*
 * Static helpers for camera preview geometry. They compare aspect ratios with a small pixel
 * tolerance, check and normalize rotation angles, swap a size's sides for quarter turns, and build
 * a matrix that maps one rect onto another with rotation and optional mirroring.
 */
package camera.geometry;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import e9.l;

import printing.PrintHelper;

public abstract class ViewportUtils {

    /**
     * A square centred on the origin, so rotating inside this space turns a rect about its own
     * centre.
     */
    public static final RectF UNIT_RECT = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    // Allows one pixel of rounding error on size2, and on size as well unless z is set.
    public static boolean isAspectCompatible(Size size, boolean z, Size size2) {
        // Each size becomes a range of ratios, and the check passes if the ranges overlap. For
        // 1920x1080 against 1280x720 with z false, the ranges are 1919/1081≈1.7752 to
        // 1921/1079≈1.7804, and 1279/721≈1.7739 to 1281/719≈1.7816, so the result is true.
        float width = (float) size.getWidth() / size.getHeight();
        float lowerWidth = width;
        if (!z) {
            width = (size.getWidth() + 1.0f) / (size.getHeight() - 1.0f);
            lowerWidth = (size.getWidth() - 1.0f) / (size.getHeight() + 1.0f);
        }
        float upperWidth2 = (size2.getWidth() + 1.0f) / (size2.getHeight() - 1.0f);
        return width >= (size2.getWidth() - 1.0f) / (size2.getHeight() + 1.0f) && upperWidth2 >= lowerWidth;
    }

    public static boolean isSidewaysRotation(int rotationDegrees) {
        // Returns true for 90 and 270 and false for 0 and 180. Any other value, including 360 or a
        // negative angle, throws, so callers normalize first.
        if (rotationDegrees != 90 && rotationDegrees != 270) {
            if (rotationDegrees != 0 && rotationDegrees != 180) {
                throw new IllegalArgumentException(PrintHelper.concat(rotationDegrees, "Invalid rotation degrees: "));
            }
            return false;
        }
        return true;
    }

    public static Matrix getTransformMatrix(RectF source, RectF dest, int rotationDegrees, boolean mirror) {
        Matrix matrix = new Matrix();
        Matrix.ScaleToFit fill = Matrix.ScaleToFit.FILL;
        // The source is mapped into the unit square before the rotation and mirror, so both are
        // applied about the centre. The result is then mapped out to dest.
        matrix.setRectToRect(source, UNIT_RECT, fill);
        matrix.postRotate(rotationDegrees);
        if (mirror) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix matrix2 = new Matrix();
        matrix2.setRectToRect(UNIT_RECT, dest, fill);
        matrix.postConcat(matrix2);
        return matrix;
    }

    public static Size rotateSize(Size size, int rotationDegrees) {
        boolean z = rotationDegrees % 90 == 0;
        l.c("Invalid rotation degrees: " + rotationDegrees, z);
        // Normalizing first lets negative or large quarter turns work. For example, -90 becomes
        // 270 and 450 becomes 90, and both swap width and height.
        if (isSidewaysRotation(normalizeDegrees(rotationDegrees))) {
            return new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }

    public static Size sizeOf(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static int normalizeDegrees(int rotationDegrees) {
        // Adding 360 after the first modulo makes negative input positive. For -90, the steps are
        // -90, then 270, then 270.
        return ((rotationDegrees % 360) + 360) % 360;
    }

}
