/*
 * Holds a referral record and converts it to and from the message stream. The record has an id,
 * code, creation time, invite limit and counter, status, two coupon templates and a service space.
 * Unlike the final classes here, it can be extended: writeTo writes id 268 and then calls the
 * public writeFields, which a subclass can override to add its own tags. Six fields are required,
 * and isInitialized and writeFields check the same six. appendTo produces the labelled text form
 * used by toString.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public class BaseReferral implements Message2 {
    /**
     * A primitive, so it defaults to 0 and is optional. writeFields omits it when it is 0, and
     * reading a message without tag 5 leaves 0.
     */
    public int invitesLimit;

    public String referralCode;

    /**
     * Required, and read as a 64-bit value under tag 3.
     */
    public Long createdAt;

    public CouponTemplate couponBySharing;

    public CouponTemplate couponForSharing;

    public Integer invitesCounter;

    public Boolean invitesLimited;

    /**
     * Required nested message under tag 1, printed through digestMessage rather than the redact
     * helpers.
     */
    public Identifier referralId;

    public PassStatus status;

    public Environment serviceSpace;

    @Override
    public void appendTo(TextBuilder tb, ThemeVariant style) {
        tb.append("BaseReferral{");
        if (style.hasDefault()) {
            tb.append("..}");
            return;
        }
        k4_2 sb = new k4_2(3, tb, style);
        // The asterisked labels are exactly the six fields isInitialized requires. The two coupons
        // and referralCode carry no asterisk.
        sb.d(1, "referralId*", Redaction.digestMessage(this.referralId, 1));
        sb.h(2, "referralCode", Redaction.redactText(1, this.referralCode));
        sb.f("createdAt*", 3, Redaction.redactValue(1, this.createdAt));
        sb.f("invitesLimited*", 4, Redaction.redactValue(1, this.invitesLimited));
        // invitesLimit is a primitive, so it goes through a PrintHelper call that takes the raw
        // int instead of a Redaction wrapper.
        PrintHelper.appendIntField(this.invitesLimit, 1, sb, 5, "invitesLimit");
        sb.f("invitesCounter*", 6, Redaction.redactValue(1, this.invitesCounter));
        sb.f("status*", 7, Redaction.redactValue(1, this.status));
        sb.d(8, "couponBySharing", Redaction.redactMessage(this.couponBySharing));
        sb.d(9, "couponForSharing", Redaction.redactMessage(this.couponForSharing));
        sb.f("serviceSpace*", 10, Redaction.redactValue(1, this.serviceSpace));
        tb.append("}");
    }

    @Override
    public int getId() {
        return 268;
    }

    @Override
    public boolean isInitialized() {
        // All six required fields must be non-null. invitesLimit, referralCode and the two coupons
        // may be absent.
        return this.referralId != null && this.createdAt != null && this.invitesLimited != null && this.invitesCounter != null && this.status != null && this.serviceSpace != null;
    }

    @Override
    public boolean readField(MessageReader msgReader, BaseViewController context, int tag) throws IOException {
        // Each known tag overwrites its field and returns true. Tags outside 1 to 10 return false
        // for the caller to handle.
        switch (tag) {
            case 1:
                this.referralId = (Identifier) msgReader.readMessage(context);
                return true;
            case 2:
                this.referralCode = msgReader.readString();
                return true;
            case 3:
                this.createdAt = msgReader.readInt64();
                return true;
            case 4:
                this.invitesLimited = msgReader.readBool();
                return true;
            case 5:
                this.invitesLimit = msgReader.readInt32();
                return true;
            case 6:
                this.invitesCounter = msgReader.readInt32();
                return true;
            case 7:
                int readInt32 = msgReader.readInt32();
                // Codes 1 to 4 map to ACTIVE, USED, EXPIRED and CANCELLED. Any other code, such as
                // 0, stores null and leaves the referral uninitialized.
                this.status = readInt32 != 1 ? readInt32 != 2 ? readInt32 != 3 ? readInt32 != 4 ? null : PassStatus.CANCELLED : PassStatus.EXPIRED : PassStatus.USED : PassStatus.ACTIVE;
                return true;
            case 8:
                this.couponBySharing = (CouponTemplate) msgReader.readMessage(context);
                return true;
            case 9:
                this.couponForSharing = (CouponTemplate) msgReader.readMessage(context);
                return true;
            case 10:
                this.serviceSpace = Environment.fromCode(msgReader.readInt32());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(MessageWriter viewDelegate, boolean typed, Class<?> cls) throws IOException {
        // Only null or BaseReferral itself is accepted here. The error text uses getClass, so it
        // reports the runtime class of the instance.
        if (cls != null && !cls.equals(BaseReferral.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        // The id is written before writeFields runs its required checks.
        viewDelegate.writeEnum(1, 268);
        writeFields(viewDelegate, typed, cls);
    }

    /**
     * A subclass override can call this first to write the base tags. A class other than null or
     * BaseReferral writes none of these fields.
     */
    public void writeFields(MessageWriter viewDelegate, boolean typed, Class<?> cls) throws IOException {
        // Fields are written when no class is given or this class is named
        if (cls != null && cls.equals(BaseReferral.class)) {
            cls = null;
        }
        if (cls == null) {
            // Required fields are checked in tag order inside nested branches, so the first null
            // one throws after every tag before it is written. For example, a null status throws
            // once tags 1 to 6 that are present are already out.
            Identifier id = this.referralId;
            if (id != null) {
                viewDelegate.writeGroup(1, typed, typed ? Identifier.class : null, id);
                String str = this.referralCode;
                if (str != null) {
                    viewDelegate.writeString(2, str);
                }
                Long l = this.createdAt;
                if (l != null) {
                    viewDelegate.writeInt64(3, l);
                    Boolean bool = this.invitesLimited;
                    if (bool != null) {
                        viewDelegate.writeBool(4, bool);
                        int i = this.invitesLimit;
                        // 0 is the default, so an unset limit and a limit of 0 both produce no tag
                        // 5.
                        if (i != 0) {
                            viewDelegate.writeEnum(5, i);
                        }
                        Integer num = this.invitesCounter;
                        if (num != null) {
                            viewDelegate.writeEnum(6, num.intValue());
                            PassStatus passStatus = this.status;
                            if (passStatus != null) {
                                viewDelegate.writeInt32(7, passStatus.code);
                                CouponTemplate coupon = this.couponBySharing;
                                if (coupon != null) {
                                    // Both coupons are optional nested messages, passed with their
                                    // declared class only when typed is set.
                                    viewDelegate.writeGroup(8, typed, typed ? CouponTemplate.class : null, coupon);
                                }
                                CouponTemplate coupon2 = this.couponForSharing;
                                if (coupon2 != null) {
                                    viewDelegate.writeGroup(9, typed, typed ? CouponTemplate.class : null, coupon2);
                                }
                                Environment space = this.serviceSpace;
                                if (space != null) {
                                    viewDelegate.writeInt32(10, space.code);
                                    return;
                                }
                                throw new RequiredFieldException("BaseReferral", "serviceSpace");
                            }
                            throw new RequiredFieldException("BaseReferral", "status");
                        }
                        throw new RequiredFieldException("BaseReferral", "invitesCounter");
                    }
                    throw new RequiredFieldException("BaseReferral", "invitesLimited");
                }
                throw new RequiredFieldException("BaseReferral", "createdAt");
            }
            throw new RequiredFieldException("BaseReferral", "referralId");
        }
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
