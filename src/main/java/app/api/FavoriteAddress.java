/*
 * Wire message 217 for one saved address: an optional Identifier, an integer weight, a title, the
 * required Address2, notes and a 64-bit last-used value. mergeFieldFrom sets one field per tag
 * from 2 to 7, and writeTo writes them back in that order after the id at tag 1. isInitialized
 * demands only the address. Because address is checked in the middle of writing, the id,
 * favoriteAddressId, weight and title are already in out when a missing address throws
 * RequiredFieldException.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Address2;
import app.model3.Identifier;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class FavoriteAddress implements Message2 {
    public Identifier favoriteAddressId;
    /**
     * Tag 3. A value of 0 is not written and reads back as 0.
     */
    public int weight;
    public String title;
    public Address2 address;
    public String notes;
    /**
     * Tag 7. A value of 0 is not written, so an unset date and 0 look the same after a round trip.
     */
    public long lastUsedDate;

    public FavoriteAddress() {
    }

    public String toString() {
        TextBuilder formatter = new TextBuilder();
        appendFieldsTo(formatter, ThemeVariant.STYLE_PRIMARY);
        return formatter.toString();
    }

    public void appendFieldsTo(TextBuilder formatter, ThemeVariant chain) {
        formatter.append("FavoriteAddress{");
        // When chain.hasDefault() is true, no field is printed and the output is just
        // 'FavoriteAddress{..}'.
        if (chain.hasDefault()) {
            formatter.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, formatter, chain);
        // The number beside each label equals the field's wire tag, and 'address*' marks the one
        // field isInitialized requires.
        appender.d(2, "favoriteAddressId", Redaction.digestMessage(this.favoriteAddressId, 1));
        PrintHelper.appendInt(this.weight, 1, appender, 3, "weight");
        appender.h(4, "title", Redaction.redactText(1, this.title));
        appender.d(5, "address*", Redaction.redactMessage(this.address));
        appender.h(6, "notes", Redaction.redactText(1, this.notes));
        appender.f("lastUsedDate", 7, Redaction.redactValue(1, this.lastUsedDate));
        formatter.append("}");
    }

    public int getId() {
        return 217;
    }

    public boolean isInitialized() {
        // title, notes and favoriteAddressId may all be null; only address decides.
        return this.address != null;
    }

    public boolean mergeFieldFrom(MessageReader in, BaseViewController provider, int tag) throws IOException {
        // A second occurrence of any tag replaces the earlier value, and unknown tags return false
        // without reading.
        switch (tag) {
            case 2:
                this.favoriteAddressId = (Identifier) in.readMessage(provider);
                return true;
            case 3:
                this.weight = in.readInt32();
                return true;
            case 4:
                this.title = in.readString();
                return true;
            case 5:
                this.address = (Address2) in.readMessage(provider);
                return true;
            case 6:
                this.notes = in.readString();
                return true;
            case 7:
                this.lastUsedDate = in.readInt64();
                return true;
            default:
                return false;
        }
    }

    public void writeTo(MessageWriter out, boolean tryNestedObject, Class cls) throws IOException {
        // A cls other than null or this class is rejected before the id is written.
        if (cls != null && !cls.equals(FavoriteAddress.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(FavoriteAddress.class), " does not extends ", String.valueOf(cls)));
        } else {
            out.writeEnum(1, 217);
            Class target = (cls == null || !cls.equals(FavoriteAddress.class)) ? cls : null;
            if (target == null) {
                Identifier identifier = this.favoriteAddressId;
                if (identifier != null) {
                    out.writeGroup(2, tryNestedObject, tryNestedObject ? Identifier.class : null, identifier);
                }
                int weight = this.weight;
                if (weight != 0) {
                    out.writeEnum(3, weight);
                }
                String title = this.title;
                if (title != null) {
                    out.writeString(4, title);
                }
                Address2 address2 = this.address;
                // notes and lastUsedDate are reached only when address is present; otherwise the
                // code skips them and throws below.
                if (address2 != null) {
                    out.writeGroup(5, tryNestedObject, tryNestedObject ? Address2.class : null, address2);
                    String notes = this.notes;
                    if (notes != null) {
                        out.writeString(6, notes);
                    }
                    long lastUsedDate = this.lastUsedDate;
                    if (lastUsedDate != 0) {
                        out.writeInt64(7, lastUsedDate);
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("FavoriteAddress", "address");
            }
        }
    }
}
