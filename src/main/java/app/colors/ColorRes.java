package app.colors;

import android.content.Context;

/**
 * One colour resource, resolved against a context; refresh resolves it again (after a theme change).
 */
public final class ColorRes {
    public final int id;
    public int color;

    public ColorRes(Context context, int id) {
        this.id = id;
        this.color = context.getColor(id);
    }

    /** The colour under the name its side-menu readers use ({@code .c}). */
    public int getC() {
        return color;
    }

    public void refresh(Context context) {
        color = context.getColor(id);
    }
}
