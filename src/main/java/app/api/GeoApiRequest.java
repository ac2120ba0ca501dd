/*
 * Message type 686 that names a required maps service (tag 2) plus an optional locale (tag 3) and
 * kill flag (tag 4). readField decodes the service from its integer code through
 * MapsServiceType.fromCode. write emits the type id and then the fields, and refuses to go on
 * without a service. print renders the fields with the required one marked by an asterisk.
 */
package app.api;

import app.model3.MapsServiceType;
import printing.PrintHelper;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class GeoApiRequest implements Message2 {

    public MapsServiceType geoService;
    public boolean kill;
    public String locale;

    @Override
    public final int getId() {
        return 686;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Reports the same condition under which write throws RequiredFieldException.
        return this.geoService != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int tag) throws IOException {
        if (tag != 2) {
            if (tag != 3) {
                if (tag != 4) {
                    return false;
                }
                boolean kill = messageReader.readBool();
                this.kill = kill;
            } else {
                this.locale = messageReader.readString();
            }
        } else {
            // The service travels as its integer code, matching the code that write emits at tag
            // 2.
            this.geoService = MapsServiceType.fromCode(messageReader.readInt());
        }
        return true;
    }

    @Override
    public final void write(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(GeoApiRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(GeoApiRequest.class), " does not extends ", String.valueOf(cls)));
        }
        // The type id is written before the required check below, so a missing geoService leaves
        // the writer holding a started message when the exception is thrown.
        writer.writeEnum(1, 686);
        if (cls == null || cls.equals(GeoApiRequest.class)) {
            MapsServiceType geoService = this.geoService;
            if (geoService == null) {
                throw new RequiredFieldException("GeoApiRequest", "geoService");
            }
            writer.writeInt32(2, geoService.code);
            String str = this.locale;
            if (str != null) {
                writer.writeString(3, str);
            }
            // Only true is written; false writes no tag, and reading a message without tag 4
            // leaves kill at its default false, so both cases round-trip the same.
            boolean kill = this.kill;
            if (kill) {
                writer.writeBool(4, kill);
            }
        }
    }

    @Override
    public final void print(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("GeoApiRequest{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        // The asterisk in "geoService*" marks the field that hasRequiredFields demands.
        fieldAppender.f("geoService*", 2, Redaction.redactValue(1, this.geoService));
        fieldAppender.h(3, "locale", Redaction.redactText(1, this.locale));
        PrintHelper.appendBool(this.kill, 1, fieldAppender, 4, "kill");
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
