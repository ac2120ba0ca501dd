/*
 * Returns the result of a passenger lookup as message type 234. It holds an optional Passenger in
 * field 2 and any number of FavoriteAddress entries, each sent as its own field 3. Nothing is
 * required, so isComplete is always true. readField builds the list one element per field
 * occurrence, and write sends the elements back in list order.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class FoundPassenger implements Message {
    public ArrayList<FavoriteAddress> favoriteAddresses;
    public Passenger passenger;

    @Override
    public final int getId() {
        return 234;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        // Each field 3 adds one address. The list is created on the first one, so it stays null
        // when no addresses arrive, and write then sends none.
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            if (this.favoriteAddresses == null) {
                this.favoriteAddresses = new ArrayList<>();
            }
            ArrayList<FavoriteAddress> arrayList = this.favoriteAddresses;
            // Entries are only appended, never replaced. Two identical field 3 entries give a list
            // of two.
            arrayList.add((FavoriteAddress) messageReader.readMessage(baseViewController));
            return true;
        }
        this.passenger = (Passenger) messageReader.readMessage(baseViewController);
        return true;
    }

    @Override
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls != null && !cls.equals(FoundPassenger.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(FoundPassenger.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 234);
        if (cls != null && cls.equals(FoundPassenger.class)) {
            cls = null;
        }
        if (cls == null) {
            // A null passenger is skipped rather than reported, since the field is optional.
            if (this.passenger != null) {
                viewDelegate.writeGroup(2, z, z ? Passenger.class : null, this.passenger);
            }
            if (this.favoriteAddresses != null) {
                // An empty list writes nothing, the same as a null list. z decides whether each
                // group is tagged with FavoriteAddress.class.
                Iterator<FavoriteAddress> it = this.favoriteAddresses.iterator();
                while (it.hasNext()) {
                    viewDelegate.writeGroup(3, z, z ? FavoriteAddress.class : null, (FavoriteAddress) it.next());
                }
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("FoundPassenger{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.d(2, "passenger", Redaction.redactMessage(this.passenger));
        // The whole list is redacted with redactMessages and printed under field 3.
        fieldAppender.e("favoriteAddresses", Redaction.redactMessages(this.favoriteAddresses), 3);
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
