/*
 * Wire message 682 asking for one place's details by a required placeId string, with an optional
 * locale. mergeFieldFrom reads tags 2 and 3, and writeTo emits the id at tag 1 followed by placeId
 * and then locale. isInitialized and writeTo agree that only placeId is needed.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class NearbyPlaceDetailsRequest implements Message2 {
    public String placeId;
    public String locale;

    public NearbyPlaceDetailsRequest() {
    }

    @Override // java.lang.Object
    public String toString() {
        TextBuilder formatter = new TextBuilder();
        appendFieldsTo(formatter, ThemeVariant.STYLE_PRIMARY);
        return formatter.toString();
    }

    @Override
    public void appendFieldsTo(TextBuilder formatter, ThemeVariant chain) {
        formatter.append("NearbyPlaceDetailsRequest{");
        // When chain.hasDefault() is true, no field is printed and the output is just
        // 'NearbyPlaceDetailsRequest{..}'.
        if (chain.hasDefault()) {
            formatter.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, formatter, chain);
        // The '*' marks placeId as the field isInitialized requires, and each number equals the
        // field's wire tag.
        appender.h(2, "placeId*", Redaction.redactText(1, this.placeId));
        appender.h(3, "locale", Redaction.redactText(1, this.locale));
        formatter.append("}");
    }

    @Override
    public int getId() {
        return 682;
    }

    @Override
    public boolean isInitialized() {
        return this.placeId != null;
    }

    @Override
    public boolean mergeFieldFrom(MessageReader in, BaseViewController provider, int tag) throws IOException {
        // Tag 2 sets placeId, tag 3 sets locale, and any other tag returns false without reading.
        // A repeated tag overwrites the earlier value.
        if (tag == 2) {
            this.placeId = in.readString();
            return true;
        } else if (tag != 3) {
            return false;
        } else {
            this.locale = in.readString();
            return true;
        }
    }

    @Override
    public void writeTo(MessageWriter out, boolean tryNestedObject, Class cls) throws IOException {
        // Only a null cls or this exact class is accepted; anything else reaches the
        // RuntimeException at the end.
        if (cls == null || cls.equals(NearbyPlaceDetailsRequest.class)) {
            out.writeEnum(1, 682);
            Class target = (cls == null || !cls.equals(NearbyPlaceDetailsRequest.class)) ? cls : null;
            if (target != null) {
                return;
            }
            String placeId = this.placeId;
            // locale is considered only once placeId exists. A null placeId throws
            // RequiredFieldException after the id has been written, and a null locale simply ends
            // the write.
            if (placeId != null) {
                out.writeString(2, placeId);
                String locale = this.locale;
                if (locale != null) {
                    out.writeString(3, locale);
                    return;
                }
                return;
            }
            throw new RequiredFieldException("NearbyPlaceDetailsRequest", "placeId");
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(NearbyPlaceDetailsRequest.class), " does not extends ", String.valueOf(cls)));
    }
}
