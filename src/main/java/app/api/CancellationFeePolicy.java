/*
 * Cancellation fee policy message, id 292, with three required nullable Long thresholds and two
 * optional primitive periods. Fields 1 to 3 are stored as Long and checked by both
 * hasRequiredFields and writeTo. Fields 6 and 7 are zigzag-encoded by hand on write and decoded by
 * hand on read, and the value -1 suppresses writing them. appendFields prints all five fields,
 * starring the three required ones.
 */
package app.api;

import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class CancellationFeePolicy implements Message2 {
    /**
     * Null means not received; together with the next two Long fields it decides
     * hasRequiredFields.
     */
    public Long noTaxiMinDelayTime;
    public Long noTaxiMinDistance;
    public Long noPassengerMinWaitingTime;
    /**
     * Primitive longs default to 0, not -1, so a freshly built object writes 0 for fields 6 and 7
     * unless they are set to -1.
     */
    public long freeOfChargePeriodAfterOrderStarted;
    public long preOrderChargeablePeriodBeforeEta;

    public CancellationFeePolicy() {
    }

    @Override
    public final int getId() {
        return 292;
    }

    @Override
    public final boolean hasRequiredFields() {
        return this.noTaxiMinDelayTime != null && this.noTaxiMinDistance != null && this.noPassengerMinWaitingTime != null;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController context, int fieldNumber) throws IOException {
        if (fieldNumber == 1) {
            this.noTaxiMinDelayTime = Long.valueOf(reader.readSInt64());
            return true;
        } else if (fieldNumber == 2) {
            this.noTaxiMinDistance = Long.valueOf(reader.readSInt64());
            return true;
        } else if (fieldNumber == 3) {
            this.noPassengerMinWaitingTime = Long.valueOf(reader.readSInt64());
            return true;
        } else if (fieldNumber == 6) {
            // zigzag-decode the raw varint
            long raw = reader.readSInt64();
            // The shift-and-xor turns the encoded value back into a signed long: 6 gives (6>>>1)^0
            // = 3, and 3 gives (3>>>1)^-1 = -2.
            this.freeOfChargePeriodAfterOrderStarted = (raw >>> 1) ^ (-(1 & raw));
            return true;
        } else if (fieldNumber != 7) {
            return false;
        } else {
            long raw = reader.readSInt64();
            // Same decoding as field 6, applied to the pre-order period.
            this.preOrderChargeablePeriodBeforeEta = (raw >>> 1) ^ (-(1 & raw));
            return true;
        }
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean withPrefixes, Class requestedClass) throws IOException {
        if (requestedClass != null && !requestedClass.equals(CancellationFeePolicy.class)) {
            // A non-null requestedClass must be exactly this class; any other class throws before
            // anything is written.
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(CancellationFeePolicy.class), " does not extends ", String.valueOf(requestedClass)));
        }
        delegate.writeEnum(1, 292);
        if (!((requestedClass != null && requestedClass.equals(CancellationFeePolicy.class)) ? false : true)) {
            requestedClass = null;
        }
        if (requestedClass != null) {
            return;
        }
        Long delayTime = this.noTaxiMinDelayTime;
        if (delayTime == null) {
            // The id has already been written when any of these required-field exceptions is
            // thrown.
            throw new RequiredFieldException("CancellationFeePolicy", "noTaxiMinDelayTime");
        }
        delegate.writeInt64(1, delayTime.longValue());
        Long distance = this.noTaxiMinDistance;
        if (distance == null) {
            throw new RequiredFieldException("CancellationFeePolicy", "noTaxiMinDistance");
        }
        delegate.writeInt64(2, distance.longValue());
        Long waitingTime = this.noPassengerMinWaitingTime;
        if (waitingTime == null) {
            throw new RequiredFieldException("CancellationFeePolicy", "noPassengerMinWaitingTime");
        }
        delegate.writeInt64(3, waitingTime.longValue());
        // -1 marks an unset value; set values are written zigzag-encoded
        long freePeriod = this.freeOfChargePeriodAfterOrderStarted;
        if (freePeriod != -1) {
            delegate.writeTag(6, 0);
            // For example, 3 becomes 0^6 = 6 and -2 becomes -1^-4 = 3, and the decoding in
            // readField maps both back.
            delegate.writeRawVarint64((freePeriod >> 63) ^ (freePeriod << 1));
        }
        long chargeablePeriod = this.preOrderChargeablePeriodBeforeEta;
        if (chargeablePeriod != -1) {
            delegate.writeTag(7, 0);
            delegate.writeRawVarint64((chargeablePeriod >> 63) ^ (chargeablePeriod << 1));
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("CancellationFeePolicy{");
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, textBuilder, theme);
        appender.f("noTaxiMinDelayTime*", 1, Redaction.redactValue(1, this.noTaxiMinDelayTime));
        appender.f("noTaxiMinDistance*", 2, Redaction.redactValue(1, this.noTaxiMinDistance));
        appender.f("noPassengerMinWaitingTime*", 3, Redaction.redactValue(1, this.noPassengerMinWaitingTime));
        // The primitive periods are boxed for printing, so an unset period prints as -1.
        appender.f("freeOfChargePeriodAfterOrderStarted", 6, Redaction.redactValue(1, Long.valueOf(this.freeOfChargePeriodAfterOrderStarted)));
        appender.f("preOrderChargeablePeriodBeforeEta", 7, Redaction.redactValue(1, Long.valueOf(this.preOrderChargeablePeriodBeforeEta)));
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
