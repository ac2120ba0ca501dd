/*
 * Extends the base payment account message with four optional Mobile Money text fields, numbered
 * 21 to 24, under wire id 1388. Each direction works alongside the superclass. mergeFrom tries its
 * own numbers and hands every other number to the superclass. encodeFields lets the superclass
 * write before adding these four. appendFields prints the superclass fields first, then its own
 * after a separator. writeTo hands a foreign leaf class entirely to the superclass instead of
 * throwing.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * MTN Mobile Money payment account details.
 */
public final class ApiMtnAccount extends ApiPaymentAccount {
    /**
     * MTN account Mobile Money first name.
     */
    public String firstName;

    /**
     * MTN account Mobile Money last name.
     */
    public String lastName;

    /**
     * E-mail address of the MTN account.
     */
    public String email;

    /**
     * Phone number of the MTN account.
     */
    public String phoneNumber;

    @Override
    public void encodeFields(final MessageWriter delegate, final boolean recursive, final Class leafMessageClass) throws IOException {
        // The four fields below are written only when this cleared value is null, which means the
        // leaf class was null or exactly ApiMtnAccount. Any other leaf class reaches
        // super.encodeFields unchanged and this class adds nothing.
        Class nextLeafMessageClass = leafMessageClass != null && leafMessageClass.equals(ApiMtnAccount.class) ? null : leafMessageClass;
        super.encodeFields(delegate, recursive, nextLeafMessageClass);
        if (nextLeafMessageClass == null) {
            String v = this.firstName;
            // Null strings are skipped rather than written, so a reader leaves that field null. An
            // empty string is still written.
            if (null != v) {
                delegate.writeString(21, v);
            }
            String v1 = this.lastName;
            if (null != v1) {
                delegate.writeString(22, v1);
            }
            String v2 = this.email;
            if (null != v2) {
                delegate.writeString(23, v2);
            }
            String v3 = this.phoneNumber;
            if (null != v3) {
                delegate.writeString(24, v3);
            }
        }
    }

    @Override
    public int getId() {
        return 1388;
    }

    @Override
    public boolean mergeFrom(final MessageReader reader, final BaseViewController viewController, final int fieldId) throws IOException {
        // These cases are checked first, so a superclass field that also used a number from 21 to
        // 24 would be captured here and never reach super.mergeFrom.
        switch (fieldId) {
            case 21: {
                this.firstName = reader.readString();
                break;
            }
            case 22: {
                this.lastName = reader.readString();
                break;
            }
            case 23: {
                this.email = reader.readString();
                break;
            }
            case 24: {
                this.phoneNumber = reader.readString();
                break;
            }
            default:
                // Every unknown number goes to the superclass, whose result decides whether the
                // field counts as consumed.
                return super.mergeFrom(reader, viewController, fieldId);
        }
        return true;
    }

    @Override
    public void writeTo(final MessageWriter delegate, final boolean recursive, final Class leafMessageClass) throws IOException {
        // A non-null leaf class other than this one is passed unchanged to the superclass's
        // writeTo. Nothing from this class, not even id 1388, is written then.
        if (leafMessageClass != null) {
            if (!leafMessageClass.equals(ApiMtnAccount.class)) {
                super.writeTo(delegate, recursive, leafMessageClass);
                return;
            }
        }
        delegate.writeEnum(1, 1388);
        encodeFields(delegate, recursive, leafMessageClass);
    }

    @Override
    public void appendFields(final TextBuilder b, final ThemeVariant theme) {
        b.append("ApiMtnAccount{");
        if (theme.hasDefault()) {
            b.append("..}");
        } else {
            super.appendFields(b, theme);
            // The returned helper prints each of the four fields after the superclass output. Each
            // value passes through Redaction before it is handed over.
            k4_2 nested = PrintHelper.appendSeparator(b, ", ", b, theme);
            ctx:
            {
                String value = this.firstName;
                nested.h(21, "firstName", Redaction.redactText(2, value));
            }
            ctx:
            {
                String value = this.lastName;
                nested.h(22, "lastName", Redaction.redactText(2, value));
            }
            ctx:
            {
                String value = this.email;
                nested.h(23, "email", Redaction.redactText(2, value));
            }
            ctx:
            {
                String value = this.phoneNumber;
                nested.h(24, "phoneNumber", Redaction.redactText(2, value));
            }
            b.append("}");
        }
    }

    @Override
    public String toString() {
        TextBuilder b = new TextBuilder();
        appendFields(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
