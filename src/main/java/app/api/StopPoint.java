/*
 * StopPoint is message type 786. It holds a Point2 with an optional localized name and note and a
 * list of pickup or dropoff markers. Only point is required, both by isInitialized and by writeTo.
 * mergeFrom decodes each tag-5 int inline to a PickupDropoffType, writeTo writes the fields in tag
 * order after the type id, and appendFieldsTo renders them for toString.
 */
package app.api;

import app.model3.LocalizedString;
import app.model3.Point2;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class StopPoint implements Message2 {
    public LocalizedString name;
    public LocalizedString note;
    public Point2 point;
    /**
     * Tag 5, repeated PickupDropoffType values. It can hold null entries for codes other than 1
     * and 2.
     */
    public ArrayList type;

    @Override
    public final int getId() {
        return 786;
    }

    @Override
    public final boolean isInitialized() {
        return this.point != null;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int id) throws IOException {
        // Tags 2 to 5 are matched one at a time, and any other tag returns false.
        if (id == 2) {
            this.name = (LocalizedString) messageReader.readMessage(baseViewController);
            return true;
        }
        if (id == 3) {
            this.note = (LocalizedString) messageReader.readMessage(baseViewController);
            return true;
        }
        if (id == 4) {
            this.point = (Point2) messageReader.readMessage(baseViewController);
            return true;
        }
        if (id != 5) {
            return false;
        }
        if (this.type == null) {
            this.type = new ArrayList();
        }
        PickupDropoffType pickupDropoffType;
        // Code 1 maps to PICKUP and code 2 to DROPOFF; any other code, such as 0 or 3, stores
        // null.
        int iIntValue = messageReader.readInt32();
        if (iIntValue == 1) {
            pickupDropoffType = PickupDropoffType.PICKUP;
        } else {
            if (iIntValue != 2) {
                pickupDropoffType = null;
            } else {
                pickupDropoffType = PickupDropoffType.DROPOFF;
            }
        }
        // The null is still appended, so the list size counts every tag-5 field read.
        this.type.add(pickupDropoffType);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // A non-null cls other than StopPoint fails with a RuntimeException before anything is
        // written.
        if (cls != null) {
            if (!cls.equals(StopPoint.class)) {
                throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(StopPoint.class), " does not extends ", String.valueOf(cls)));
            }
        }
        messageWriter.writeEnum(1, 786);

        if (cls != null) {
            if (cls.equals(StopPoint.class)) {
                cls = null;
            }
        }
        if (cls != null) {
            return;
        }
        LocalizedString localizedString = this.name;
        if (localizedString != null) {
            messageWriter.writeGroup(2, z, z ? LocalizedString.class : null, localizedString);
        }
        LocalizedString localizedString2 = this.note;
        if (localizedString2 != null) {
            messageWriter.writeGroup(3, z, z ? LocalizedString.class : null, localizedString2);
        }
        Point2 point = this.point;
        // point is checked only after name and note have already been written.
        if (point == null) {
            throw new RequiredFieldException("StopPoint", "point");
        }

        messageWriter.writeGroup(4, z, z ? Point2.class : null, point);
        ArrayList arrayList = this.type;
        if (arrayList != null) {
            for (PickupDropoffType pickupDropoffType : (ArrayList<PickupDropoffType>) arrayList) {
                // Null entries are skipped, so reading codes 1, 3, 2 gives [PICKUP, null,
                // DROPOFF], and writeTo then writes only 1 and 2 under tag 5.
                if (pickupDropoffType != null) {
                    messageWriter.writeInt32(5, pickupDropoffType.code);
                }
            }
        }
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("StopPoint{");
        // When the variant reports a default, only StopPoint{..} is produced.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.d(2, "name", Redaction.redactMessage(this.name));
        fieldAppender.d(3, "note", Redaction.redactMessage(this.note));
        fieldAppender.d(4, "point*", Redaction.redactMessage(this.point));
        fieldAppender.g("type", Redaction.redactList(this.type), 5);
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
