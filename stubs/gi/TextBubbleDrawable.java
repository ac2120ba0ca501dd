// Stands in for android-maps-utils' BubbleDrawable (com.google.maps.android.ui, package-private there) under its
// renamed name: the text marker's bubble background (app.map2.MapPointStyleProvider sets its color, reads its
// padding and draws it). Hands on to the library's drawable.
package gi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.DrawableWrapper;

import com.google.maps.android.ui.BubbleDrawableAccess;

public final class TextBubbleDrawable extends DrawableWrapper {
    private int color = Color.WHITE;

    public TextBubbleDrawable(Context context) {
        super(BubbleDrawableAccess.create(context));
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        BubbleDrawableAccess.setColor(getDrawable(), color);
    }
}
