/*
 * Extends the parent account response message with two repeated lists of card brands and gives it
 * type id 1491. The brands travel on the wire as integer codes under fields 100 and 101. Reading
 * goes through mergeFrom. Writing goes through writeFields after the parent's fields, and text
 * output goes through appendFields after the parent's text.
 */
package app.model3;

import com.google.android.gms.internal.measurement.k4_2;
import app.ui.base.BaseViewController;
import printing.PrintHelper;
import protocol.io.MessageWriter;
import message.MessageReader;
import app.theme.model.ThemeVariant;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ApplePayAccountResponseData extends PaymentAccountResponseData {


    /**
     * List of supported charging networks
     */
    public ArrayList chargableNetworks;

    /**
     * List of supported authorizable networks
     */
    public ArrayList authorizableNetworks;

    @Override
    public final int getId() {
        return 1491;
    }

    @Override
    public final boolean isInitialized() {
        // Always true, because both lists are optional; this override does not consult the
        // parent's fields.
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController controller, int fieldNumber) throws IOException {
        // Both fields are repeated: each occurrence converts one int through CardBrand.fromCode
        // and appends it, so reading field 100 twice gives a two-element list. A list stays null
        // until its first element arrives.
        switch(fieldNumber) {
            case 101:
                if(this.authorizableNetworks == null) this.authorizableNetworks = new ArrayList();
                this.authorizableNetworks.add(CardBrand.fromCode(reader.readInt()));
                break;
            case 100:
                if(this.chargableNetworks == null) this.chargableNetworks = new ArrayList();
                this.chargableNetworks.add(CardBrand.fromCode(reader.readInt()));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean ignoreRequiredFields, Class dependencyClass) throws IOException {
        if(dependencyClass != null && dependencyClass.equals(ApplePayAccountResponseData.class)) {
            dependencyClass = null;
        }
        // The parent's fields are written before fields 100 and 101, and the dependency class,
        // already reset when it names this class, is passed up.
        super.writeFields(writer, ignoreRequiredFields, dependencyClass);
        if(dependencyClass == null) {

            if(this.chargableNetworks != null) {
                Iterator elements = this.chargableNetworks.iterator();
                while(elements.hasNext()) {
                    Object element = elements.next();
                    // Null entries are skipped rather than written, so they do not survive a round
                    // trip.
                    if(element != null) {
                        writer.writeInt32(100, ((CardBrand)element).code);
                    }
                }
            }

            if(this.authorizableNetworks != null) {
                Iterator elements = this.authorizableNetworks.iterator();
                while(elements.hasNext()) {
                    Object element = elements.next();
                    if(element != null) {
                        writer.writeInt32(101, ((CardBrand)element).code);
                    }
                }
            }
        }
    }

    @Override
    public final void write(MessageWriter writer, boolean ignoreRequiredFields, Class dependencyClass) throws IOException {
        // A dependency class other than this one is handed unchanged to the parent's write.
        // Otherwise the type id 1491 goes out as field 1 before all fields.
        if(dependencyClass != null && !dependencyClass.equals(ApplePayAccountResponseData.class)) {
            super.write(writer, ignoreRequiredFields, dependencyClass);
        }
        else {
            writer.writeEnum(1, 1491);
            writeFields(writer, ignoreRequiredFields, dependencyClass);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant theme) {
        builder.append("ApplePayAccountResponseData{");
        if(theme.hasDefault()) {
            builder.append("..}");
        }
        else {
            // The parent's fields are appended first, inside this class's braces. Then both lists
            // follow with field numbers 100 and 101, through the appender that
            // PrintHelper.appendSeparator returns.
            super.appendFields(builder, theme);
            k4_2 fieldAppender = PrintHelper.appendSeparator(builder, ", ", builder, theme);
            fieldAppender.g("chargableNetworks", Redaction.redactList(this.chargableNetworks), 100);
            fieldAppender.g("authorizableNetworks", Redaction.redactList(this.authorizableNetworks), 101);
            builder.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        // Goes through appendFields, so the parent's fields appear in the string too.
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
