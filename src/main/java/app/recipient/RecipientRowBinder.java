package app.recipient;

import android.widget.TextView;

import app.booking3.PlaceInfo;
import app.driver.ui4.ListItemHolder;
import binding.BindableAdapter;
import diff.DiffListener;

/**
 * Binds the recipient search's result rows (PhoneSearchFragment sets it on the result list): a found
 * driver's name, and under it the contact the lookup was made by (ChatMapper 20's PlaceInfo: the
 * phone number, or the plate number). No other code binds these rows.
 */
public final class RecipientRowBinder implements BindableAdapter {

    @Override
    public final void bind(Object item, DiffListener holder) {
        PlaceInfo recipient = (PlaceInfo) ((RecipientRow) item).recipient;
        TextView row = (TextView) ((ListItemHolder) holder).itemView;
        row.setText(recipient.address == null ? recipient.name : recipient.name + "\n" + recipient.address);
    }
}
