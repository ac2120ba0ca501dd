/*
 * Supplies a pixel size on demand, picking one of two dimension resources by the kind given at
 * construction; each invoke call reads the resource again from the held Resources.
 */
package app.dimens;

import android.content.res.Resources;

import com.movi.taxi.partner.R;

import kotlin.jvm.functions.Function0;

public final class DimensionLookup implements Function0 {

    public final int kind;
    public final Resources resources;

    public DimensionLookup(final Resources resources, final int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        final int base;
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
                // Kinds 0, 2 and 4 read size_S; getDimensionPixelOffset truncates the scaled value
                // to whole pixels.
                base = this.resources.getDimensionPixelOffset(R.dimen.size_S);
                break;
            case 1:
            case 3:
            case 5:
            // Kinds 1, 3 and 5, and any other number including a negative one, read size_L.
            default:
                base = this.resources.getDimensionPixelOffset(R.dimen.size_L);
                break;
        }
        return Integer.valueOf(base);
    }
}
