/*
 * Converts the passenger's recent-places message, type 313, between the wire and an optional
 * profile identifier plus a repeated list of places. No field is required, so isInitialized always
 * returns true and writeTo never throws RequiredFieldException. Each occurrence of field 3 adds
 * one place when parsed, and each list element is written as its own field-3 group, so the order
 * of the list survives a round trip.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.util.UtilsKt;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Places used by the passenger
 */
public final class PassengerRecentPlaces implements Message2 {

    public Identifier profileId;
    /**
     * Stays null until the first field 3 arrives. A null list and an empty list both write
     * nothing.
     */
    public ArrayList<RecentPlace> places;
    @Override
    public int getId() {
        return 313;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean parseField(MessageReader i, BaseViewController vc, int number) throws IOException {
        switch (number) {
            case 2:
                profileId = (Identifier) i.readMessage(vc);
                break;
            case 3:
                // The list is created on the first field 3 and appended to on every later one. For
                // example, three field-3 entries in a stream produce a list of three places in
                // wire order.
                if (places == null) places = new ArrayList<>();
                places.add((RecentPlace) i.readMessage(vc));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter o, boolean u, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(PassengerRecentPlaces.class))
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(PassengerRecentPlaces.class), " does not extends ", String.valueOf(clazz)));
        o.writeEnum(1, 313);

        // Optional: a null profileId is skipped without error.
        if (profileId != null) o.writeGroup(2, u, u ? Identifier.class : null, profileId);

        if (places != null) {
            Iterator<RecentPlace> it = places.iterator();
            // Every element is written under the same number 3, one after another, in list order.
            while (it.hasNext()) {
                RecentPlace element = it.next();
                o.writeGroup(3, u, u ? RecentPlace.class : null, element);
            }
        }
    }

    @Override
    final public void appendFields(TextBuilder sb, ThemeVariant t) {
        sb.append("PassengerRecentPlaces{");
        if (t.hasDefault()) {
            sb.append("..}");
            return;
        }
        k4_2 w = new k4_2(3, sb, t);
        // The identifier is digested, and the whole places list goes through redactMessages at
        // once.
        w.d(2, "profileId", Redaction.digestMessage(profileId, 1));

        w.e("places", Redaction.redactMessages(places), 3);

        sb.append("}");
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
