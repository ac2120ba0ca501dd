/*
 * Pairs a ServiceType with an optional url as message type 2344. readField decodes field 1 from an
 * integer through a fixed table of 21 codes and reads field 2 as text. write requires the type and
 * adds the url only when it is present. appendTo prints both through Redaction, and toString
 * returns that text.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class BusinessVertical implements Message {
    public ServiceType type;
    public String url;

    @Override
    public final int getId() {
        return 2344;
    }

    @Override
    public final boolean isComplete() {
        // Only the type is required. The url may stay null.
        return this.type != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            this.url = messageReader.readString();
            return true;
        }
        ServiceType serviceType;
        // Codes 1 through 21 each select one ServiceType; for example, 14 gives DELIVERY_15_MIN
        // and 21 gives PHARMACY. 0, negative numbers and anything above 21 store null, which makes
        // isComplete false and makes write throw.
        switch (messageReader.readInt()) {
            case 1:
                serviceType = ServiceType.RIDE;
                break;
            case 2:
                serviceType = ServiceType.FOOD;
                break;
            case 3:
                serviceType = ServiceType.GROCERY;
                break;
            case 4:
                serviceType = ServiceType.FOOD_AND_GROCERY;
                break;
            case 5:
                serviceType = ServiceType.EATS;
                break;
            case 6:
                serviceType = ServiceType.SHOP;
                break;
            case 7:
                serviceType = ServiceType.STORE;
                break;
            case 8:
                serviceType = ServiceType.PET_STORE;
                break;
            case 9:
                serviceType = ServiceType.CONVENIENCE_STORE;
                break;
            case 10:
                serviceType = ServiceType.EXPRESS;
                break;
            case 11:
                serviceType = ServiceType.DELIVERY;
                break;
            case 12:
                serviceType = ServiceType.DELIVERY_EXPRESS;
                break;
            case 13:
                serviceType = ServiceType.DELIVERY_FAST;
                break;
            case 14:
                serviceType = ServiceType.DELIVERY_15_MIN;
                break;
            case 15:
                serviceType = ServiceType.DELIVERY_30_MIN;
                break;
            case 16:
                serviceType = ServiceType.MARKET;
                break;
            case 17:
                serviceType = ServiceType.MARKETPLACE;
                break;
            case 18:
                serviceType = ServiceType.HYPER_MARKET;
                break;
            case 19:
                serviceType = ServiceType.SUPER_MARKET;
                break;
            case 20:
                serviceType = ServiceType.MINI_MARKET;
                break;
            case 21:
                serviceType = ServiceType.PHARMACY;
                break;
            default:
                serviceType = null;
                break;
        }
        // A later field 1 overwrites an earlier one, even when the later code maps to null.
        this.type = serviceType;
        return true;
    }

    @Override
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Any target class other than null or this one throws before the type id is written.
        if (cls != null && !cls.equals(BusinessVertical.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(BusinessVertical.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 2344);
        if (cls != null && cls.equals(BusinessVertical.class)) {
            cls = null;
        }
        if (cls == null) {
            ServiceType serviceType = this.type;
            if (serviceType != null) {
                // The constant's own value goes on the wire. Reading it back gives the same
                // constant only while each constant's value equals its case number in readField.
                viewDelegate.writeInt32(1, serviceType.value);
                String str = this.url;
                if (str != null) {
                    viewDelegate.writeString(2, str);
                    return;
                }
                return;
            }
            // Reached when type is null. The type id is already written, but no fields follow it
            // before the exception.
            throw new RequiredFieldException("BusinessVertical", "type");
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("BusinessVertical{");
        // This variant prints only BusinessVertical{..}.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        // type is marked required with an asterisk and goes through redactValue. url goes through
        // redactText.
        fieldAppender.f("type*", 1, Redaction.redactValue(1, this.type));
        fieldAppender.h(2, "url", Redaction.redactText(1, this.url));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
