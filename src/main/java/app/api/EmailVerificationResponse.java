/*
 * Carries the result of an email verification as message 2202: a required status, an optional code
 * length and four optional long values. mergeFrom reads each field by tag. writeTo writes the
 * status and then only the non-zero numbers, and appendFields prints a redacted form.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class EmailVerificationResponse implements Message2 {
    public VerificationStatus result;
    /**
     * Primitive fields default to 0, which writeTo treats as absent.
     */
    public int codeLength;
    public long serverTime;
    public long sentAt;
    public long retryAt;
    public long callAt;

    @Override
    public final int getId() {
        return 2202;
    }

    @Override
    public final boolean isInitialized() {
        return this.result != null;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController context, int i) throws IOException {
        // Tags 2 to 7 each set one field and overwrite any earlier value. Every other tag returns
        // false so the caller can handle it.
        if (i == 2) {
            // The status arrives as an integer code mapped by VerificationStatus.fromCode, and
            // writeTo sends back its code field.
            this.result = VerificationStatus.fromCode(messageReader.readInt());
            return true;
        } else if (i == 3) {
            this.codeLength = messageReader.readInt();
            return true;
        } else if (i == 4) {
            this.serverTime = messageReader.readLong();
            return true;
        } else if (i == 5) {
            this.sentAt = messageReader.readLong();
            return true;
        } else if (i == 6) {
            this.retryAt = messageReader.readLong();
            return true;
        } else if (i != 7) {
            return false;
        } else {
            this.callAt = messageReader.readLong();
            return true;
        }
    }

    @Override
    public final void writeTo(MessageWriter codedOutput, boolean parcel, Class onSense) throws IOException {
        // Only a null onSense or this class is accepted; anything else throws a RuntimeException
        // naming both classes.
        if (onSense == null || onSense.equals(EmailVerificationResponse.class)) {
            codedOutput.writeEnum(1, 2202);
            if (onSense == null || onSense.equals(EmailVerificationResponse.class)) {
                onSense = null;
            }
            if (onSense == null) {
                VerificationStatus verificationStatus = this.result;
                if (verificationStatus != null) {
                    codedOutput.writeInt32(2, verificationStatus.code);
                    int i = this.codeLength;
                    // Zero values are skipped because a reader that never sees the tag leaves the
                    // field at 0. For example, a retryAt of 0 writes nothing under tag 6 and reads
                    // back as 0.
                    if (i != 0) {
                        // codeLength goes out through writeEnum, and mergeFrom reads it back with
                        // readInt.
                        codedOutput.writeEnum(3, i);
                    }
                    long j = this.serverTime;
                    if (j != 0) {
                        codedOutput.writeInt64(4, j);
                    }
                    long j2 = this.sentAt;
                    if (j2 != 0) {
                        codedOutput.writeInt64(5, j2);
                    }
                    long j3 = this.retryAt;
                    if (j3 != 0) {
                        codedOutput.writeInt64(6, j3);
                    }
                    long j4 = this.callAt;
                    if (j4 != 0) {
                        codedOutput.writeInt64(7, j4);
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("EmailVerificationResponse", "result");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(EmailVerificationResponse.class), " does not extends ", String.valueOf(onSense)));
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant printMode) {
        builder.append("EmailVerificationResponse{");
        if (printMode.isCollapsed()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, printMode);
        appender.f("result*", 2, Redaction.redactValue(1, this.result));
        // codeLength is printed with PrintHelper.appendInt, while the four longs are boxed and
        // passed through Redaction.redactValue at level 1.
        PrintHelper.appendInt(this.codeLength, 1, appender, 3, "codeLength");
        appender.f("serverTime", 4, Redaction.redactValue(1, Long.valueOf(this.serverTime)));
        appender.f("sentAt", 5, Redaction.redactValue(1, Long.valueOf(this.sentAt)));
        appender.f("retryAt", 6, Redaction.redactValue(1, Long.valueOf(this.retryAt)));
        appender.f("callAt", 7, Redaction.redactValue(1, Long.valueOf(this.callAt)));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        // Always prints with STYLE_PRIMARY; call appendFields directly to choose another
        // ThemeVariant.
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
