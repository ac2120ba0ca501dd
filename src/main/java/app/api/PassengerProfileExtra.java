/*
 * PassengerProfileExtra is message type 307 and carries optional passenger settings. These are a
 * last Location, two 64-bit values, a list of MapsServiceType entries, two int limits and a list
 * of ProfileDocument messages. No field is required, so isInitialized always returns true and
 * writeTo never throws RequiredFieldException. mergeFrom stores or appends one field per tag,
 * writeTo skips nulls and zeros, and appendFieldsTo renders the result for toString.
 */
package app.api;

import app.model3.Location;
import app.model3.MapsServiceType;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class PassengerProfileExtra implements Message2 {
    public Location lastLocation;
    /**
     * Tag 4, a 64-bit value. Zero is the unset value and is not written.
     */
    public long debugLocationsUntil;
    /**
     * Tag 6, repeated MapsServiceType values decoded with fromCode. It stays null until the first
     * tag-6 field arrives.
     */
    public ArrayList usePlatformGeoServices;
    /**
     * Tag 7. writeTo leaves out a zero value.
     */
    public int autocompleteRequestMinLength;
    public long autocompleteRequestMinDelay;
    public ArrayList companyDocuments;
    /**
     * Tag 10. Like the other scalars, zero is treated as absent.
     */
    public int maxWaypointsCount;

    @Override
    public final int getId() {
        return 307;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int id) throws IOException {
        // Tags 3, 4 and 6 to 10 are consumed; tag 5 and any other tag return false.
        switch (id) {
            case 3:
                Location id2 = (Location) messageReader.readMessage(baseViewController);
                this.lastLocation = id2;
                return true;
            case 4:
                long j = messageReader.readInt64();
                this.debugLocationsUntil = j;
                return true;
            case 6:
                if (this.usePlatformGeoServices == null) {
                    this.usePlatformGeoServices = new ArrayList();
                }
                // Each tag-6 field appends one decoded value, so repeated tags build the list in
                // arrival order.
                this.usePlatformGeoServices.add(MapsServiceType.fromCode(messageReader.readInt32()));
                return true;
            case 7:
                int iIntValue = messageReader.readInt32();
                this.autocompleteRequestMinLength = iIntValue;
                return true;
            case 8:
                long j2 = messageReader.readInt64();
                this.autocompleteRequestMinDelay = j2;
                return true;
            case 9:
                if (this.companyDocuments == null) {
                    this.companyDocuments = new ArrayList();
                }
                this.companyDocuments.add((ProfileDocument) messageReader.readMessage(baseViewController));
                return true;
            case 10:
                int iIntValue2 = messageReader.readInt32();
                this.maxWaypointsCount = iIntValue2;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // A non-null cls other than PassengerProfileExtra fails with a RuntimeException before
        // anything is written.
        if (cls != null) {
            if (!cls.equals(PassengerProfileExtra.class)) {
                throw new RuntimeException(
                        UtilsKt.concatThreeStrings(
                                String.valueOf(PassengerProfileExtra.class),
                                " does not extends ",
                                String.valueOf(cls)));
            }
        }
        messageWriter.writeEnum(1, 307);

        if (cls != null) {
            if (cls.equals(PassengerProfileExtra.class)) {
                cls = null;
            }
        }
        if (cls != null) {
            return;
        }
        Location location = this.lastLocation;
        if (location != null) {
            messageWriter.writeGroup(3, z, z ? Location.class : null, location);
        }
        // Zero scalars are not written, so reading the output back leaves them at their default of
        // 0. For example, autocompleteRequestMinDelay = 0 produces no tag 8.
        long j = this.debugLocationsUntil;
        if (j != 0) {
            messageWriter.writeInt64(4, j);
        }
        ArrayList arrayList = this.usePlatformGeoServices;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                MapsServiceType mapsServiceType = (MapsServiceType) it.next();
                // Null entries are skipped rather than written.
                if (mapsServiceType != null) {
                    messageWriter.writeInt32(6, mapsServiceType.code);
                }
            }
        }
        // The int limits at tags 7 and 10 are emitted through writeEnum, while the 64-bit fields
        // use writeInt64.
        int i = this.autocompleteRequestMinLength;
        if (i != 0) {
            messageWriter.writeEnum(7, i);
        }
        long j2 = this.autocompleteRequestMinDelay;
        if (j2 != 0) {
            messageWriter.writeInt64(8, j2);
        }
        // Each ProfileDocument is written under tag 9, with its class passed only when z is true.
        ArrayList arrayList2 = this.companyDocuments;
        if (arrayList2 != null) {
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                ProfileDocument profileDocument = (ProfileDocument) it2.next();
                messageWriter.writeGroup(9, z, z ? ProfileDocument.class : null, profileDocument);
            }
        }
        int i2 = this.maxWaypointsCount;
        if (i2 != 0) {
            messageWriter.writeEnum(10, i2);
        }
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("PassengerProfileExtra{");
        // When the variant reports a default, only PassengerProfileExtra{..} is produced.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // No label here has an asterisk, which matches isInitialized requiring nothing.
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.d(3, "lastLocation", Redaction.redactMessage(this.lastLocation));
        fieldAppender.f("debugLocationsUntil", 4, Redaction.redactValue(1, this.debugLocationsUntil));
        fieldAppender.g("usePlatformGeoServices", Redaction.redactList(this.usePlatformGeoServices), 6);
        PrintHelper.appendInt(this.autocompleteRequestMinLength, 1, fieldAppender, 7, "autocompleteRequestMinLength");
        fieldAppender.f("autocompleteRequestMinDelay", 8, Redaction.redactValue(1, this.autocompleteRequestMinDelay));
        fieldAppender.e("companyDocuments", Redaction.redactMessages(this.companyDocuments), 9);
        PrintHelper.appendInt(this.maxWaypointsCount, 1, fieldAppender, 10, "maxWaypointsCount");
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
