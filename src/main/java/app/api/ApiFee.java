/*
 * Message for one fee, sent under message id 1120: a required fee type, an optional list of fee
 * values and an optional name. writeTo emits the id at tag 1 and then tags 2 to 4. parseField
 * fills the same fields back one tag at a time as the reader hands them over. isInitialized
 * accepts the message only when the type is set, which is the same condition under which writeTo
 * throws RequiredFieldException. appendFields builds the text form that toString returns.
 */
package app.api;

import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ApiFee implements Message2 {
    /**
     * Repeated tag 3. It stays null until the first value is parsed, so a null list and an empty
     * list both write nothing.
     */
    public ArrayList values;
    public String name;
    public FeeType type;

    @Override
    public final void writeTo(MessageWriter out, boolean persistent, Class asClass) throws IOException {
        // Only null or this class itself is accepted as the target class, and any other class
        // throws. asClass is reset to null, so the block below always runs.
        if (asClass == null || asClass.equals(ApiFee.class)) {
            asClass = null;
        }
        else {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiFee.class), " does not extends ", String.valueOf(asClass)));
        }
        out.writeEnum(1, 1120);
        if (asClass == null) {
            FeeType feeType = type;
            if (feeType != null) {
                out.writeInt32(2, feeType.code);
                ArrayList arrayList = values;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        // Each value is written as its own group. The element class passed is
                        // ApiFeeValue.class when persistent is true and null otherwise.
                        out.writeGroup(3, persistent, !persistent ? null : ApiFeeValue.class, (ApiFeeValue) it.next());
                    }
                }
                String str = name;
                if (str != null) {
                    out.writeString(4, str);
                    return;
                }
                return;
            }
            throw new RequiredFieldException("ApiFee", "type");
        }
    }

    @Override
    public final boolean parseField(MessageReader in, BaseViewController withViewController, int type) throws IOException {
        // The parameter type is the field tag and shadows the field of the same name, which is why
        // the assignments below use this.
        if (type != 2) {
            if (type != 3) {
                if (type != 4) {
                    return false;
                }
                this.name = in.readString();
                return true;
            }
            if (this.values == null) {
                this.values = new ArrayList();
            }
            this.values.add((ApiFeeValue) in.readMessage(withViewController));
            return true;
        }
        int value = in.readInt();
        // Codes 1 to 5 map to TRANSACTIONAL, BOOKING, CANCELLATION, ADDITIONAL_ON_TOP and
        // ADDITIONAL_INCLUDING. For example, 3 gives CANCELLATION, while 0 or 6 leave type null,
        // and isInitialized then returns false.
        this.type = value != 1 ? value != 2 ? value != 3 ? value != 4 ? value != 5 ? null : FeeType.ADDITIONAL_INCLUDING : FeeType.ADDITIONAL_ON_TOP : FeeType.CANCELLATION : FeeType.BOOKING : FeeType.TRANSACTIONAL;
        return true;
    }

    @Override
    public final boolean isInitialized() {
        FeeType feeType = type;
        if (feeType != null) {
            return true;
        }
        return false;
    }

    @Override
    public final int getId() {
        return 1120;
    }

    @Override
    public final void appendFields(TextBuilder sb, ThemeVariant namespace) {
        sb.append("ApiFee{");
        // With a default namespace only the "..}" placeholder is appended. The starred label marks
        // the one field that writeTo requires.
        if (!namespace.hasDefault()) {
            k4_2 fieldAppender = new k4_2(3, sb, namespace);
            fieldAppender.f("type*", 2, Redaction.redactValue(1, type));
            fieldAppender.e("values", Redaction.redactMessages(values), 3);
            fieldAppender.h(4, "name", Redaction.redactText(1, name));
            sb.append("}");
            return;
        }
        sb.append("..}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
