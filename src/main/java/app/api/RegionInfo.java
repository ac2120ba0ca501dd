/*
 * Encodes and decodes message 711: a z-index, three geocoding strings, an address mode and a
 * distance unit. mergeFrom reads one field per tag (3, 6, 7, 8, 11, 12). writeTo writes the same
 * tags after the id and skips unset optional values. destinationAddressMode and measurement are
 * required: isComplete checks both, and writeTo throws RequiredFieldException when either is null.
 */
package app.api;

import app.model3.DistanceUnit;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import protocol.support.Redaction;

public final class RegionInfo implements Message {
    /**
     * Field 3. Zero counts as unset and is not written, so a zero value and an absent field read
     * back the same.
     */
    public long zIndex;
    public String geocodeSource;
    public String geocodeLanguage;
    public String geocodeRegion;
    public CreditCardSignUp destinationAddressMode;
    public DistanceUnit measurement;

    @Override
    public final int getId() {
        return 711;
    }

    @Override
    public final boolean isComplete() {
        // The enum-coded fields 11 and 12 must be present; the long and the strings are optional.
        return this.destinationAddressMode != null && this.measurement != null;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController registry, int tag) throws IOException {
        switch (tag) {
            default: {
                return false;
            }
            case 12: {
                this.measurement = DistanceUnit.fromCode(reader.readInt32());
                return true;
            }
            case 11: {
                // The int is mapped through CreditCardSignUp.fromCode; a null result leaves the
                // message incomplete.
                this.destinationAddressMode = CreditCardSignUp.fromCode(reader.readInt32());
                return true;
            }
            case 8: {
                this.geocodeRegion = reader.readString();
                return true;
            }
            case 7: {
                this.geocodeLanguage = reader.readString();
                return true;
            }
            case 6: {
                this.geocodeSource = reader.readString();
                return true;
            }
            case 3: 
        }
        this.zIndex = reader.readInt64();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(RegionInfo.class)) {
            throw new RuntimeException(String.valueOf(RegionInfo.class) + " does not extends " + String.valueOf(type));
        }
        writer.writeEnum(1, 711);
        // fields are written only when no subtype is being serialized
        if ((type != null && type.equals(RegionInfo.class) ? null : type) == null) {
            // zIndex is compared with 0L rather than null because it is a primitive; for example,
            // zIndex 5 is written and zIndex 0 is skipped.
            if (this.zIndex != 0L) {
                writer.writeInt64(3, this.zIndex);
            }
            // Each geocoding string is written only when it is non-null.
            if (this.geocodeSource != null) {
                writer.writeString(6, this.geocodeSource);
            }
            if (this.geocodeLanguage != null) {
                writer.writeString(7, this.geocodeLanguage);
            }
            if (this.geocodeRegion != null) {
                writer.writeString(8, this.geocodeRegion);
            }
            // This check runs after fields 3 to 8 have been handed to the writer, so a missing
            // address mode fails partway through the output.
            if (this.destinationAddressMode == null) {
                throw new RequiredFieldException("RegionInfo", "destinationAddressMode");
            }
            writer.writeInt32(11, this.destinationAddressMode.code);
            if (this.measurement == null) {
                throw new RequiredFieldException("RegionInfo", "measurement");
            }
            // measurement is checked last and goes out under tag 12 as its code.
            writer.writeInt32(12, this.measurement.code);
        }
    }

    @Override
    public final void describeFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("RegionInfo{");
        // A variant with a default prints "..}" instead of the fields. Starred names mark the two
        // required fields.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, textBuilder, themeVariant);
        appender.f("zIndex", 3, Redaction.value(1, this.zIndex));
        appender.h(6, "geocodeSource", Redaction.text(1, this.geocodeSource));
        appender.h(7, "geocodeLanguage", Redaction.text(1, this.geocodeLanguage));
        appender.h(8, "geocodeRegion", Redaction.text(1, this.geocodeRegion));
        appender.f("destinationAddressMode*", 11, Redaction.value(1, this.destinationAddressMode));
        appender.f("measurement*", 12, Redaction.value(1, this.measurement));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.describeFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
