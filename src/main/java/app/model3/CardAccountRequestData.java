/*
 * Holds the card, contact and address details of a payment account request and moves them to and
 * from the tagged message stream. A reader hands each field number to mergeFrom, which stores the
 * string read into the matching field. writeTo marks the output with type id 1488 on field 1, then
 * writeFields writes the parent's fields followed by this class's non-null strings under numbers 2
 * to 14. appendFields builds the text form that toString returns, passing each value through
 * Redaction.redactText before it is appended.
 */
package app.model3;

import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;

import java.io.IOException;

public final class CardAccountRequestData extends PaymentAccountRequestData {
    /**
     * Declaration order is not wire order: holderName travels as field 2 and cardNumber as 7, so
     * use mergeFrom for the mapping.
     */
    public String cardNumber;
    public String country;
    public String cvv;
    public String email;
    public String expireMonth;
    public String expireYear;
    public String holderName;
    public String identityNumber;
    public String payerName;
    public String phoneNumber;
    public String postalCode;
    public String streetAddress;
    public String city;

    @Override
    public final int getId() {
        // Same number that writeTo puts in field 1, so the two must change together.
        return 1488;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so a message missing any or all of these strings still counts as
        // initialized.
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController controller, int fieldNumber) throws IOException {
        // Each known number overwrites the field with the string read, so if a number repeats only
        // the last value is kept. Any other number, including 1, returns false without calling the
        // reader.
        switch (fieldNumber) {
            case 2:
                this.holderName = reader.readString();
                return true;

            case 3:
                this.expireYear = reader.readString();
                return true;

            case 4:
                this.expireMonth = reader.readString();
                return true;

            case 5:
                this.email = reader.readString();
                return true;

            case 6:
                this.cvv = reader.readString();
                return true;

            case 7:
                this.cardNumber = reader.readString();
                return true;

            case 8:
                this.streetAddress = reader.readString();
                return true;

            case 9:
                this.country = reader.readString();
                return true;

            case 10:
                this.city = reader.readString();
                return true;

            case 11:
                this.postalCode = reader.readString();
                return true;

            case 12:
                this.identityNumber = reader.readString();
                return true;

            case 13:
                this.payerName = reader.readString();
                return true;

            case 14:
                this.phoneNumber = reader.readString();
                return true;
        }
        return false;
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        Class castingClassNullable = castingClass;
        // A casting class equal to this class means the same as none, so it becomes null before it
        // reaches the parent and before the check below.
        if (castingClass != null) {
            if (castingClass.equals(CardAccountRequestData.class)) {
                castingClassNullable = null;
            }
        }

        // Parent fields are written before this class's own. When another casting class is in
        // force, only the parent's writeFields decides what goes out and this class adds nothing.
        super.writeFields(writer, skipUnknown, castingClassNullable);
        if (castingClassNullable == null) {
            String holderName = this.holderName;
            int holderNameField = 2;
            // Null fields are left out of the output, so a fresh object reading this data back
            // keeps them null.
            if (holderName != null) {
                writer.writeString(holderNameField, holderName);
            }
            String expireYear = this.expireYear;
            if (expireYear != null) {
                writer.writeString(3, expireYear);
            }
            String expireMonth = this.expireMonth;
            if (expireMonth != null) {
                writer.writeString(4, expireMonth);
            }
            String email = this.email;
            if (email != null) {
                writer.writeString(5, email);
            }
            String cvv = this.cvv;
            if (cvv != null) {
                writer.writeString(6, cvv);
            }
            String cardNumber = this.cardNumber;
            if (cardNumber != null) {
                writer.writeString(7, cardNumber);
            }
            // The number is held in a char here but is the same field 8 that mergeFrom reads into
            // streetAddress.
            char streetAddressField = 8;
            String streetAddress = this.streetAddress;
            if (streetAddress != null) {
                writer.writeString(streetAddressField, streetAddress);
            }
            String country = this.country;
            if (country != null) {
                writer.writeString(9, country);
            }
            String city = this.city;
            if (city != null) {
                writer.writeString(10, city);
            }
            String postalCode = this.postalCode;
            if (postalCode != null) {
                writer.writeString(11, postalCode);
            }
            String identityNumber = this.identityNumber;
            if (identityNumber != null) {
                writer.writeString(12, identityNumber);
            }
            String payerName = this.payerName;
            if (payerName != null) {
                writer.writeString(13, payerName);
            }
            String phoneNumber = this.phoneNumber;
            if (phoneNumber != null) {
                writer.writeString(14, phoneNumber);
            }
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        // A null casting class or this exact class gets type id 1488 on field 1 before the fields.
        // Any other casting class is passed on unchanged to the parent's writeTo.
        if (castingClass == null || castingClass.equals(CardAccountRequestData.class)) {
            writer.writeEnum(1, 1488);
            this.writeFields(writer, skipUnknown, castingClass);
        } else {
            super.writeTo(writer, skipUnknown, castingClass);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeIndex) {
        builder.append("CardAccountRequestData{");
        // When the variant reports a default, only the class name and "..}" are appended, so no
        // field value reaches the text at all.
        if (themeIndex.hasDefault()) {
            builder.append("..}");
        } else {
            // Parent fields are appended inside this class's braces, before its own fields.
            super.appendFields(builder, themeIndex);
            k4_2 appender = PrintHelper.appendSeparator(builder, ", ", builder, themeIndex);
            // Each value passes through Redaction.redactText with a level. cvv uses 3; name,
            // email, card number, street, identity, payer and phone use 2; expiry, country, city
            // and postal code use 1. Changing a level changes what the text form shows for that
            // field.
            appender.h(2, "holderName", Redaction.redactText(2, holderName));
            appender.h(3, "expireYear", Redaction.redactText(1, this.expireYear));
            appender.h(4, "expireMonth", Redaction.redactText(1, this.expireMonth));
            appender.h(5, "email", Redaction.redactText(2, this.email));
            appender.h(6, "cvv", Redaction.redactText(3, this.cvv));
            appender.h(7, "cardNumber", Redaction.redactText(2, this.cardNumber));
            appender.h(8, "streetAddress", Redaction.redactText(2, this.streetAddress));
            appender.h(9, "country", Redaction.redactText(1, this.country));
            appender.h(10, "city", Redaction.redactText(1, this.city));
            appender.h(11, "postalCode", Redaction.redactText(1, this.postalCode));
            appender.h(12, "identityNumber", Redaction.redactText(2, this.identityNumber));
            appender.h(13, "payerName", Redaction.redactText(2, this.payerName));
            appender.h(14, "phoneNumber", Redaction.redactText(2, this.phoneNumber));
            builder.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        // toString always uses STYLE_PRIMARY, so whether it gives the short "..}" form depends on
        // what that variant's hasDefault returns.
        this.appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        String text = builder.toString();
        return text;
    }
}
