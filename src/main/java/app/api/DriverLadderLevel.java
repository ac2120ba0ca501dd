/*
 * Message with type id 1289 that describes a ladder level: a required identifier, a level number
 * and a rate plan identifier, plus numeric thresholds and optional subscription plan info.
 * readField maps tags 1 to 9 onto the fields. write emits the type id and then the fields in tag
 * order, throws RequiredFieldException for any of the three required fields that is null, and
 * leaves out numeric thresholds that are zero. print renders each field through Redaction or
 * PrintHelper, and toString uses STYLE_PRIMARY.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class DriverLadderLevel implements Message2 {
    /**
     * Double and float thresholds default to zero and are never written while zero. A reader that
     * sees none of tags 3 to 6 or 9 therefore ends with the same zero values.
     */
    public double cancellationRateThreshold;
    public double driverRatingThreshold;
    public float acceptanceRateThreshold = 0.0f;
    public int completedRidesThreshold = 0;
    public int daysActiveThreshold = 0;
    public SubscriptionPlanInfo subscriptionPlanInfo = null;
    public Identifier driverLadderLevelId = null;
    /**
     * Boxed so that a missing level stays null and can be told apart from level 0. Both
     * isInitialized and write rely on that null.
     */
    public Integer level = null;
    public Identifier ratePlanId = null;

    @Override // message.Message2
    public final int getId() {
        return 1289;
    }

    @Override // message.Message2
    public final boolean isInitialized() {
        // All three required fields must be non-null. The thresholds never affect the result
        // because they are primitives with zero defaults.
        return this.driverLadderLevelId != null && this.level != null && this.ratePlanId != null;
    }

    @Override // message.Message2
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        if (i == 1) {
            this.driverLadderLevelId = (Identifier) messageReader.readMessage(baseViewController);
        } else if (i == 2) {
            // readInt is boxed with Integer.valueOf, so level becomes non-null as soon as tag 2
            // arrives, even when its value is 0.
            this.level = Integer.valueOf(messageReader.readInt());
        } else if (i == 3) {
            this.completedRidesThreshold = messageReader.readInt();
        } else if (i == 4) {
            this.daysActiveThreshold = messageReader.readInt();
        } else if (i == 5) {
            this.cancellationRateThreshold = messageReader.readDouble();
        } else if (i == 6) {
            this.driverRatingThreshold = messageReader.readDouble();
        } else if (i == 7) {
            this.subscriptionPlanInfo = (SubscriptionPlanInfo) messageReader.readMessage(baseViewController);
        } else if (i == 8) {
            this.ratePlanId = (Identifier) messageReader.readMessage(baseViewController);
        } else if (i != 9) {
            // For an unknown tag nothing is stored and false is returned.
            return false;
        } else {
            this.acceptanceRateThreshold = messageReader.readFloat();
        }
        return true;
    }

    @Override // message.Message2
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(DriverLadderLevel.class)) {
            cls = null;
            viewDelegate.writeEnum(1, 1289);
            if (cls != null) {
                return;
            }
            Identifier identifier = this.driverLadderLevelId;
            if (identifier == null) {
                throw new RequiredFieldException("DriverLadderLevel", "driverLadderLevelId");
            }
            viewDelegate.writeGroup(1, z, z ? Identifier.class : null, identifier);
            Integer num = this.level;
            if (num == null) {
                throw new RequiredFieldException("DriverLadderLevel", "level");
            }
            // level is written even when it is 0, unlike the thresholds below.
            viewDelegate.writeEnum(2, num.intValue());
            // Zero thresholds are skipped. With completedRidesThreshold 0 and daysActiveThreshold
            // 30, only tag 4 is emitted, carrying 30.
            if (this.completedRidesThreshold != 0) {
                viewDelegate.writeEnum(3, this.completedRidesThreshold);
            }
            if (this.daysActiveThreshold != 0) {
                viewDelegate.writeEnum(4, this.daysActiveThreshold);
            }
            double d = this.cancellationRateThreshold;
            // The comparison with 0.0d is exact, so a tiny value such as 1e-9 is still written.
            // -0.0 compares equal to 0.0 and is skipped.
            if (d != 0.0d) {
                viewDelegate.writeDouble(5, d);
            }
            double d2 = this.driverRatingThreshold;
            if (d2 != 0.0d) {
                viewDelegate.writeDouble(6, d2);
            }
            SubscriptionPlanInfo subscriptionPlanInfo = this.subscriptionPlanInfo;
            if (subscriptionPlanInfo != null) {
                viewDelegate.writeGroup(7, z, z ? SubscriptionPlanInfo.class : null, subscriptionPlanInfo);
            }
            Identifier identifier2 = this.ratePlanId;
            // ratePlanId is checked only after tags 1 to 7 have been written, so a missing rate
            // plan throws partway through the output.
            if (identifier2 == null) {
                throw new RequiredFieldException("DriverLadderLevel", "ratePlanId");
            }
            // cls is null at this point, so when z is false the group gets a null class, the same
            // as the other fields.
            if (z) {
                cls = Identifier.class;
            }
            viewDelegate.writeGroup(8, z, cls, identifier2);
            float f = this.acceptanceRateThreshold;
            if (f != 0.0f) {
                viewDelegate.writeFloat(9, f);
                return;
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(DriverLadderLevel.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // message.Message2
    public final void print(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("DriverLadderLevel{");
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 append = new k4_2(3, textBuilder, theme);
        append.d(1, "driverLadderLevelId*", Redaction.digestMessage(this.driverLadderLevelId, 1));
        append.f("level*", 2, Redaction.redactValue(1, this.level));
        // Integer thresholds go through PrintHelper.printInt. The double and float thresholds are
        // boxed and handed to Redaction.redactValue.
        PrintHelper.printInt(this.completedRidesThreshold, 1, append, 3, "completedRidesThreshold");
        PrintHelper.printInt(this.daysActiveThreshold, 1, append, 4, "daysActiveThreshold");
        append.f("cancellationRateThreshold", 5, Redaction.redactValue(1, Double.valueOf(this.cancellationRateThreshold)));
        append.f("driverRatingThreshold", 6, Redaction.redactValue(1, Double.valueOf(this.driverRatingThreshold)));
        append.d(7, "subscriptionPlanInfo", Redaction.redactMessage(this.subscriptionPlanInfo));
        append.d(8, "ratePlanId*", Redaction.digestMessage(this.ratePlanId, 1));
        append.f("acceptanceRateThreshold", 9, Redaction.redactValue(1, Float.valueOf(this.acceptanceRateThreshold)));
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
