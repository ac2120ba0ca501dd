// Stands in for appcompat's AlertController under its machine name (j.e_2; the served class is
// package-private): the values a dialog is set up with before it is shown, applied to the served
// AlertDialog when it is created (applyTo). d title, e message, q icon, u custom title view, v list
// adapter, w checked item, f list view, b(which, text, listener) a button; y/z/A the list, single-choice
// item and item layouts (appcompat's own); r/s/t the icon, title and message views (null until shown).
package j;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final AlertDialog dialog;
    public CharSequence d;
    public CharSequence e;
    public ListView f;
    public Drawable q;
    public ImageView r;
    public TextView s;
    public TextView t;
    public View u;
    public ListAdapter v;
    public int w = -1;
    public final int y = androidx.appcompat.R.layout.abc_select_dialog_material;
    public final int z = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    public final int A = androidx.appcompat.R.layout.select_dialog_item_material;

    private final List<Object[]> buttons = new ArrayList<>();

    public e_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** A button: which is DialogInterface.BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2) or BUTTON_NEUTRAL (-3). */
    public void b(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        buttons.add(new Object[] {which, text, listener});
    }

    /** Hands the values on to the served AlertDialog, before its own onCreate lays it out. */
    public void applyTo(AlertDialog target) {
        if (u != null) {
            target.setCustomTitle(u);
        } else {
            if (d != null) {
                target.setTitle(d);
            }
            if (q != null) {
                target.setIcon(q);
            }
        }
        if (e != null) {
            target.setMessage(e);
        }
        for (Object[] button : buttons) {
            target.setButton((Integer) button[0], (CharSequence) button[1], (DialogInterface.OnClickListener) button[2]);
        }
        if (f != null) {
            if (v != null) {
                f.setAdapter(v);
            }
            if (w > -1) {
                f.setItemChecked(w, true);
                f.setSelection(w);
            }
            target.setView(f);
        }
    }
}
