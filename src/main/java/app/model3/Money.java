/*
 * Monetary value message with type id 40: a required long amount, a required currency and an
 * optional display string. mergeFrom reads fields 2 to 4. writeTo writes the type id and then
 * delegates to writeFields, which throws on a missing required field. appendFields prints all
 * three fields with redaction. Constructors and copy() duplicate the fields one by one.
 */
package app.model3;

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

public class Money implements Message2 {
    /**
     * Raw amount as read from field 2; it is required for serialization.
     */
    public Long amount;
    public CurrencyCode currency;
    public String formattedName;

    @Override
    public int getId() {
        return 40;
    }

    @Override
    public boolean isInitialized() {
        // True only when both amount and currency are set; formattedName is optional.
        return this.amount != null && this.currency != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController requestInput, int type) throws IOException {
        switch (type) {
            case 2: {
                this.amount = reader.readLong();
                break;
            }
            case 3: {
                // The currency arrives as an int code and is converted through
                // CurrencyCode.fromCode.
                this.currency = CurrencyCode.fromCode(reader.readInt());
                break;
            }
            case 4: {
                this.formattedName = reader.readString();
                break;
            }
            default: {
                // Unknown field numbers return false and leave all fields untouched.
                return false;
            }
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter out, boolean trustInput, Class baseTypeHint3) throws IOException {
        if (baseTypeHint3 != null && !baseTypeHint3.equals(Money.class)) {
            // getClass() is used in the message, so a subclass reports its own name.
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(getClass()), " does not extends ", baseTypeHint3.toString()));
        }
        out.writeEnum(1, 40);
        this.writeFields(out, trustInput, baseTypeHint3);
    }

    public void writeFields(MessageWriter out, boolean trustInput, Class baseTypeHint3) throws IOException {
        // A hint equal to Money means "write everything", the same as no hint.
        if (baseTypeHint3 != null && baseTypeHint3.equals(Money.class)) {
            baseTypeHint3 = null;
        }
        if (baseTypeHint3 == null) {
            if (this.amount == null) {
                throw new RequiredFieldException("Money", "amount");
            }
            // amount is written before currency is checked, so a null currency throws after field
            // 2 is already in the stream.
            out.writeInt64(2, this.amount);
            if (this.currency == null) {
                throw new RequiredFieldException("Money", "currency");
            }
            out.writeInt32(3, this.currency.code);
            // formattedName is omitted entirely when null.
            if (this.formattedName != null) {
                out.writeString(4, this.formattedName);
            }
        }
    }

    @Override
    public void appendFields(TextBuilder dst, ThemeVariant v) {
        dst.append("Money{");
        if (v.hasDefault()) {
            dst.append("..}");
            return;
        }
        final k4_2 _appender = new k4_2(3, dst, v);
        // Labels ending in "*" mark the fields that isInitialized requires.
        _appender.f("amount*", 2,
                Redaction.redactValue(1, this.amount));
        _appender.f("currency*", 3,
                Redaction.redactValue(1, this.currency));
        _appender.h(4, "formattedName",
                Redaction.redactText(1, this.formattedName));
        dst.append("}");
    }

    @Override
    public String toString() {
        final TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }

    /**
     * Copies the three references from other; a null other throws.
     */
    public Money(Money other) {
        this.amount = other.amount;
        this.currency = other.currency;
        this.formattedName = other.formattedName;
    }

    /**
     * formattedName stays null.
     */
    public Money(Long amount, CurrencyCode currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public Money() {
    }

    /**
     * Produces the same result as the copy constructor.
     */
    public Money copy() {
        final Money dst = new Money();
        dst.amount = this.amount;
        dst.currency = this.currency;
        dst.formattedName = this.formattedName;
        return dst;
    }

}
