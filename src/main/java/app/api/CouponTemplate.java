/*
 * Describes a coupon's terms: Money amounts for the cash bonus, top-up and discount limit, plus a
 * discount rate, a lifetime, a usage limit and two required flags. parseField stores one field
 * number at a time, reading the nested Money values as whole messages. writeTo emits fields 2 to 9
 * in order, skipping optional ones that are null or zero, and throws when a required flag is
 * missing. appendFields prints each field under its label and marks the required flags with an
 * asterisk.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import app.model3.Money;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class CouponTemplate implements Message2 {
    public Money cashBonus;
    public double discountBonus;
    public Money discountLimit;
    public long lifeTime;
    /**
     * The two flags are boxed Booleans so that null can mean "not received". isInitialized and
     * writeTo test exactly these two for null.
     */
    public Boolean newCustomerOnly;
    public Boolean usagesLimited;
    /**
     * usagesLimit and the other primitive members default to zero, which writeTo treats as absent
     * and does not send.
     */
    public int usagesLimit;
    public Money topupAmount;

    @Override
    public final int getId() {
        return 267;
    }

    @Override
    public final boolean isInitialized() {
        // Only the two flags count; the Money members, the rate, the lifetime and the limit are
        // all optional.
        return this.usagesLimited != null && this.newCustomerOnly != null;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController controller, int n) throws IOException {
        switch (n) {
            default: {
                return false;
            }
            case 9: {
                this.discountLimit = (Money) messageReader.readMessage(controller);
                return true;
            }
            case 8: {
                this.topupAmount = (Money) messageReader.readMessage(controller);
                return true;
            }
            case 7: {
                this.newCustomerOnly = messageReader.readBool();
                return true;
            }
            case 6: {
                this.usagesLimit = messageReader.readInt32();
                return true;
            }
            case 5: {
                this.usagesLimited = messageReader.readBool();
                return true;
            }
            case 4: {
                this.lifeTime = messageReader.readInt64();
                return true;
            }
            case 3: {
                this.discountBonus = messageReader.readDouble();
                return true;
            }
            // Field 2 falls through to the cashBonus read below the switch.
            case 2: 
        }
        this.cashBonus = (Money) messageReader.readMessage(controller);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class asClass) throws IOException {
        if (asClass != null && !asClass.equals((Object)CouponTemplate.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(CouponTemplate.class), " does not extends ", String.valueOf(asClass)));
        }
        viewDelegate.writeEnum(1, 267);
        Object object = asClass;
        if (asClass != null) {
            object = asClass;
            if (asClass.equals((Object)CouponTemplate.class)) {
                object = null;
            }
        }
        if (object != null) return;
        if (this.cashBonus != null) {
            // Nested messages are written as groups; typed decides whether Money.class or null is
            // passed as the class argument.
            asClass = typed ? Money.class : null;
            viewDelegate.writeGroup(2, typed, (Class)asClass, (Message2)this.cashBonus);
        }
        // A rate of 0.0 is skipped, and because -0.0 == 0.0 in Java, so is negative zero. For
        // example, 0.15 is written, while 0.0 is left to the reader's default.
        if (this.discountBonus != 0.0) {
            viewDelegate.writeDouble(3, this.discountBonus);
        }
        if (this.lifeTime != 0L) {
            viewDelegate.writeInt64(4, this.lifeTime);
        }
        // A missing usagesLimited throws after fields 2 to 4 may already have been written to the
        // writer.
        if (this.usagesLimited == null) {
            throw new RequiredFieldException("CouponTemplate", "usagesLimited");
        }
        viewDelegate.writeBool(5, this.usagesLimited);
        if (this.usagesLimit != 0) {
            // usagesLimit is sent through writeEnum and read back in parseField through readInt32;
            // a limit of 0 is not sent at all.
            viewDelegate.writeEnum(6, this.usagesLimit);
        }
        if (this.newCustomerOnly == null) {
            throw new RequiredFieldException("CouponTemplate", "newCustomerOnly");
        }
        viewDelegate.writeBool(7, this.newCustomerOnly);
        if (this.topupAmount != null) {
            asClass = typed ? Money.class : null;
            viewDelegate.writeGroup(8, typed, (Class)asClass, (Message2)this.topupAmount);
        }
        // discountLimit is the last field, so a null value simply ends the method.
        if (this.discountLimit == null) return;
        asClass = typed ? Money.class : null;
        viewDelegate.writeGroup(9, typed, (Class)asClass, (Message2)this.discountLimit);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("CouponTemplate{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        // Money fields are printed through Redaction.redactMessage, scalar fields through
        // redactValue, and usagesLimit through PrintHelper.appendIntField.
        fieldAppender.d(2, "cashBonus", Redaction.redactMessage((Message2)this.cashBonus));
        fieldAppender.f("discountBonus", 3, Redaction.redactValue(1, this.discountBonus));
        fieldAppender.f("lifeTime", 4, Redaction.redactValue(1, this.lifeTime));
        fieldAppender.f("usagesLimited*", 5, Redaction.redactValue(1, this.usagesLimited));
        PrintHelper.appendIntField(this.usagesLimit, 1, fieldAppender, 6, "usagesLimit");
        fieldAppender.f("newCustomerOnly*", 7, Redaction.redactValue(1, this.newCustomerOnly));
        fieldAppender.d(8, "topupAmount", Redaction.redactMessage((Message2)this.topupAmount));
        fieldAppender.d(9, "discountLimit", Redaction.redactMessage((Message2)this.discountLimit));
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
