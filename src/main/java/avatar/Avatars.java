package avatar;

import android.net.Uri;
import android.provider.ContactsContract;

import app.core4.ListMerger;
import identifiers.TextIdentifier;

/**
 * The customer's avatar on the order details screen (orderdetails.OrderDetailsPresenter, which
 * knows the customer by name and phone there): the photo the device's contacts keep for the
 * customer's number, as an image source the avatar view loads (a TextIdentifier naming the
 * contacts' phone-lookup URI, which Glide resolves to the contact's photo).
 */
public final class Avatars {

    private Avatars() {
    }

    /** The avatar for the phone number; null (the placeholder shows) for a blank number. */
    public static TextIdentifier forPhone(String phone) {
        String number = ListMerger.trimToNull(phone);
        if (number == null) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        return TextIdentifier.create(uri.toString());
    }
}
