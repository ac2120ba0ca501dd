/*
 * Carries one autocomplete suggestion under tags 2 to 6: a place id, a display name, optional
 * address text, a boolean flag and an optional nested address message. placeId, displayName and
 * isPoi are required. isInitialized checks them, and writeTo throws RequiredFieldException naming
 * the first one missing. writeTo rejects any target class other than null or this class, because
 * the type has no parent message to defer to. appendFields prints every field through Redaction
 * and stars the required labels.
 */
package app.api;

import app.model3.Address2;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import protocol.io.MessageWriter;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.util.UtilsKt;

public final class AutocompleteHint implements Message {
    public String addressString;
    public Address2 address;
    public Boolean isPoi;
    public String displayName;
    public String placeId;


    @Override
    public final int getId() {
        return 669;
    }

    @Override
    public final boolean isInitialized() {
        // parseField fills fields one tag at a time without checking requirements; this reports
        // whether tags 2, 3 and 5 were all seen.
        if (this.placeId == null || this.displayName == null || this.isPoi == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int tag) throws IOException {
        if (tag != 2) {
            if (tag != 3) {
                if (tag != 4) {
                    if (tag != 5) {
                        if (tag != 6) {
                            // Unknown tags return false and leave every field untouched.
                            return false;
                        }
                        this.address = (Address2) reader.readMessage(baseViewController);
                    } else {
                        this.isPoi = reader.readBoolean();
                    }
                } else {
                    this.addressString = reader.readString();
                }
            } else {
                this.displayName = reader.readString();
            }
        } else {
            this.placeId = reader.readString();
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls == null || cls.equals(AutocompleteHint.class)) {
            writer.writeInt(1, 669);
            if (cls == null || cls.equals(AutocompleteHint.class)) {
                cls = null;
            }
            // Required fields are checked in tag order as they are written, so output already sent
            // stays in the writer when the exception is thrown. For example, with isPoi null, tag
            // 1, tags 2 and 3, and tag 4 if present are written before RequiredFieldException for
            // isPoi.
            if (cls == null) {
                String placeIdValue = this.placeId;
                if (placeIdValue != null) {
                    writer.writeString(2, placeIdValue);
                    String displayNameValue = this.displayName;
                    if (displayNameValue != null) {
                        writer.writeString(3, displayNameValue);
                        String addressStringValue = this.addressString;
                        if (addressStringValue != null) {
                            writer.writeString(4, addressStringValue);
                        }
                        Boolean isPoiValue = this.isPoi;
                        if (isPoiValue != null) {
                            writer.writeBoolean(5, isPoiValue);
                            Address2 addressValue = this.address;
                            // address is only reached once isPoi is present, so it is never
                            // written without it.
                            if (addressValue != null) {
                                writer.writeMessage(6, typed, typed ? Address2.class : null, addressValue);
                            }
                        } else {
                            throw new RequiredFieldException("AutocompleteHint", "isPoi");
                        }
                    } else {
                        throw new RequiredFieldException("AutocompleteHint", "displayName");
                    }
                } else {
                    throw new RequiredFieldException("AutocompleteHint", "placeId");
                }
            }
        } else {
            // Unlike subclasses that call super.writeTo, a root message has nowhere to forward a
            // foreign class, so any other class is an error.
            throw new RuntimeException(UtilsKt.concat(String.valueOf(AutocompleteHint.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeVariant) {
        builder.append("AutocompleteHint{");
        if (themeVariant.hasDefault()) {
            builder.append("..}");
            return;
        }
        // Labels ending in "*" mark exactly the fields that isInitialized requires.
        k4_2 fieldAppender = new k4_2(3, builder, themeVariant);
        fieldAppender.h(2, "placeId*", Redaction.redactText(1, this.placeId));
        fieldAppender.h(3, "displayName*", Redaction.redactText(1, this.displayName));
        fieldAppender.h(4, "addressString", Redaction.redactText(1, this.addressString));
        // isPoi is a Boolean object, so it goes through redactValue rather than redactText.
        fieldAppender.f("isPoi*", 5, Redaction.redactValue(1, this.isPoi));
        fieldAppender.d(6, "address", Redaction.redactMessage(this.address));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
