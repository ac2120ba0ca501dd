// Stands in for a library class under the machine name at.a_2 (which one the code does not show):
// app.ui.base.ThemeColors' (context, tag) constructor keeps at.a_2(context, 1) as its target for tag 20.
// Holds what it is built from; nothing reads a member of it, and no tag-20 method casts the target.
package at;

import android.content.Context;

public final class a_2 {
    public final Context context;
    public final int kind;

    public a_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
