// Stands in for appcompat's AlertController.CheckedItemAdapter under its machine name (j.d_2): the
// items' array adapter with stable ids (the position).
package j;

import android.content.Context;
import android.widget.ArrayAdapter;

public class d_2 extends ArrayAdapter<CharSequence> {
    public d_2(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
