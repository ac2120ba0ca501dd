/*
 * Message with id 915 describing cancellation options. It holds a repeated list of cancel reasons
 * (field 2), an optional fee as Money (field 3) and a boolean flag (field 4). isInitialized is
 * always true. Reasons are read as integers and mapped with CancelReason.forCode, and writeTo
 * sends each one back as its code. The flag is written only when true. appendFields prints each
 * field through Redaction or PrintHelper, and toString wraps it.
 */
package app.api;

import app.model3.Money;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

@SuppressWarnings("ALL")
public final class CancellationInfoResponse implements Message2 {
    public ArrayList<CancelReason> allowedReasons;
    public Money cancellationFee;
    public boolean cancellationWarningHappened;

    @Override
    public final int getId() {
        return 915;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController recyclable, int i) throws IOException {
        // Field numbers 2, 3 and 4 are handled; any other number returns false.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    return false;
                }
                this.cancellationWarningHappened = messageReader.readBool();
            } else {
                this.cancellationFee = (Money) messageReader.readMessage(recyclable);
            }
        } else {
            if (this.allowedReasons == null) {
                this.allowedReasons = new ArrayList<>();
            }
            // The forCode result is added as-is; if it is null the entry is kept here, but writeTo
            // skips it.
            this.allowedReasons.add(CancelReason.forCode(messageReader.readInt()));
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        Class cls2 = (cls == null || cls.equals(CancellationInfoResponse.class)) ? null : cls;
        if (cls2 != null) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(CancellationInfoResponse.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 915);
        if (cls2 == null) {
            ArrayList<CancelReason> arrayList = this.allowedReasons;
            if (arrayList != null) {
                Iterator<CancelReason> it = arrayList.iterator();
                while (it.hasNext()) {
                    CancelReason next = it.next();
                    if (next != null) {
                        // Each reason is written as a separate field-2 integer, so a list of three
                        // reasons gives three field-2 values.
                        viewDelegate.writeInt32(2, next.code);
                    }
                }
            }
            Money money = this.cancellationFee;
            if (money != null) {
                viewDelegate.writeGroup(3, z, z ? Money.class : null, money);
            }
            boolean z2 = this.cancellationWarningHappened;
            // A false flag is not written; reading a message with no field 4 leaves the boolean at
            // its default false, so the value still comes back the same.
            if (z2) {
                viewDelegate.writeBool(4, z2);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("CancellationInfoResponse{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        // The reason list goes through Redaction.redactList, the same call used for enum lists in
        // the other messages.
        fieldAppender.g("allowedReasons", Redaction.redactList(this.allowedReasons), 2);
        fieldAppender.d(3, "cancellationFee", Redaction.redactMessage(this.cancellationFee));
        // The flag is printed through PrintHelper.appendBoolean with field number 4 and its label.
        PrintHelper.appendBoolean(this.cancellationWarningHappened, 1, fieldAppender, 4, "cancellationWarningHappened");
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
