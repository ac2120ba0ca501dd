/*
 * Message type 1204 holding a required payment method type (tag 2) and an optional name (tag 3).
 * The class is open for extension: write accepts only null or PaymentMethod3.class. writeFields
 * writes this level's fields only when the class filter is null or this class, so a subclass can
 * pass another class to skip them. print labels the output "PaymentMethod".
 */
package app.api;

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

public class PaymentMethod3 implements Message2 {

    public PaymentMethod4 paymentMethodType;
    public String name;

    public void writeFields(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        // PaymentMethod3.class counts as null; any other non-null class makes this method write
        // nothing.
        if (cls != null && cls.equals(PaymentMethod3.class)) {
            cls = null;
        }
        if (cls == null) {
            PaymentMethod4 paymentMethod4 = this.paymentMethodType;
            if (paymentMethod4 == null) {
                // The exception names "PaymentMethod", the same label print uses, rather than the
                // Java class name.
                throw new RequiredFieldException("PaymentMethod", "paymentMethodType");
            }
            writer.writeInt32(2, paymentMethod4.code);
            String str = this.name;
            if (str != null) {
                writer.writeString(3, str);
            }
        }
    }

    @Override
    public int getId() {
        return 1204;
    }

    @Override
    public boolean hasRequiredFields() {
        return this.paymentMethodType != null;
    }

    @Override
    public boolean readField(MessageReader messageReader, BaseViewController baseViewController, int tag) throws IOException {
        if (tag != 2) {
            if (tag != 3) {
                return false;
            }
            this.name = messageReader.readString();
        } else {
            // The type travels as its integer code, the same code writeFields emits at tag 2.
            this.paymentMethodType = PaymentMethod4.fromCode(messageReader.readInt());
        }
        return true;
    }

    @Override
    public void write(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(PaymentMethod3.class)) {
            // getClass() names the runtime class, so a subclass instance reports its own type in
            // the message.
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        // The id is written before writeFields, so a missing paymentMethodType throws after the id
        // is already out.
        writer.writeEnum(1, 1204);
        writeFields(writer, withTypes, cls);
    }

    @Override
    public void print(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("PaymentMethod{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        fieldAppender.f("paymentMethodType*", 2, Redaction.redactValue(1, this.paymentMethodType));
        fieldAppender.h(3, "name", Redaction.redactText(1, this.name));
        textBuilder.append("}");
    }

    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
