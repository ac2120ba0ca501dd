/*
 * Carries a list of phone verification channels, its only field, under a repeated tag 2. No field
 * is required, so isInitialized is always true and writeTo has no required-field check. readField
 * adds one channel per tag 2, and writeTo emits id 1004 followed by one tag 2 value per non-null
 * channel. appendTo and toString give the labelled text form.
 */
package app.api;

import app.model3.OtpChannel;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ObsoletePhoneVerificationTypesResponse implements Message2 {
    /**
     * Stays null when no tag 2 was read. A null list and an empty one both write nothing beyond
     * the id.
     */
    public ArrayList<OtpChannel> phoneVerificationTypes;

    @Override
    public final void appendTo(TextBuilder tb, ThemeVariant style) {
        tb.append("ObsoletePhoneVerificationTypesResponse{");
        if (style.hasDefault()) {
            tb.append("..}");
            return;
        }
        k4_2 sb = new k4_2(3, tb, style);
        sb.g("phoneVerificationTypes", Redaction.redactList(this.phoneVerificationTypes), 2);
        tb.append("}");
    }

    @Override
    public final int getId() {
        return 1004;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader msgReader, BaseViewController context, int tag) throws IOException {
        // Only tag 2 is handled here; tag 1 and every other tag return false.
        if (tag != 2) {
            return false;
        }
        // The list is created on the first channel, and each following tag 2 appends in arrival
        // order.
        if (this.phoneVerificationTypes == null) {
            this.phoneVerificationTypes = new ArrayList<>();
        }
        ArrayList<OtpChannel> to = this.phoneVerificationTypes;
        // Codes 1, 2 and 3 map to FIREBASE_SMS, SERVER_SMS and SERVER_MISSED_CALL.
        int readInt32 = msgReader.readInt32();
        // Unknown codes are stored as null
        to.add(readInt32 != 1 ? readInt32 != 2 ? readInt32 != 3 ? null : OtpChannel.SERVER_MISSED_CALL : OtpChannel.SERVER_SMS : OtpChannel.FIREBASE_SMS);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class<?> cls) throws IOException {
        // Only null or this class is accepted; anything else throws before output.
        if (cls != null && !cls.equals(ObsoletePhoneVerificationTypesResponse.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ObsoletePhoneVerificationTypesResponse.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 1004);
        if (cls != null && cls.equals(ObsoletePhoneVerificationTypesResponse.class)) {
            cls = null;
        }
        if (cls == null) {
            ArrayList<OtpChannel> arrayList = this.phoneVerificationTypes;
            if (arrayList != null) {
                Iterator<OtpChannel> it = arrayList.iterator();
                while (it.hasNext()) {
                    OtpChannel channel = it.next();
                    // Null entries are skipped. Reading codes 1, 7, 3 stores three entries, but
                    // writing them back emits only two tag 2 values.
                    if (channel != null) {
                        viewDelegate.writeInt32(2, channel.code);
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
