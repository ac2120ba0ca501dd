/*
 * Represents a proposal tied to an order and a company as message 225, with six required fields:
 * proposalId, orderId, companyId, createdAt, proposalStatus and indexTime. readField stores each
 * incoming field by number and reads the Identifier fields as nested messages. writeTo emits the
 * id and then the fields in ascending number order, checking each required one just before writing
 * it. describeTo prints the Identifier fields through digestMessage and the rest through
 * redactValue, marking required ones with *.
 */
package app.api;

import app.model3.Identifier;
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

public final class OrderProposal implements Message2 {
    public Identifier proposalId;
    public Identifier orderId;
    public Identifier companyId;
    public Long createdAt;
    public OpenClosedState proposalStatus;
    public Identifier assigneeDispatcherId;
    public Identifier offerId;
    public Identifier driverId;
    /**
     * indexTime uses field 10; number 9 is neither read nor written by this class.
     */
    public Long indexTime;
    /**
     * Primitive, with 0 as its unset value. It is read from field 12 and written only when
     * non-zero.
     */
    public long orderClosedAt;
    /**
     * searchId is field 11, so the declaration order here differs from the number order: searchId
     * is 11 and orderClosedAt is 12.
     */
    public Identifier searchId;

    @Override public final int getId() { return 225; }

    @Override public final boolean isValid() {
        return proposalId != null && orderId != null && companyId != null && createdAt != null && proposalStatus != null && indexTime != null;
    }

    /**
     * Unknown numbers, 9 included, return false and read nothing. A repeated number replaces the
     * earlier value.
     */
    @Override public final boolean readField(MessageReader in, BaseViewController delegate, int type) throws IOException {
        switch(type) {
            case 1:
                proposalId = (Identifier)in.readMessage(delegate);
            break;
            case 2:
                orderId = (Identifier)in.readMessage(delegate);
            break;
            case 3:
                companyId = (Identifier)in.readMessage(delegate);
            break;
            case 4:
                createdAt = in.readLong();
            break;
            case 5:
                // Status code 0 maps to CLOSED and 1 to OPEN. Any other code sets proposalStatus
                // to null, which then fails isValid and makes writeTo throw.
                switch(in.readInt()) {
                    case 0:
                        proposalStatus = OpenClosedState.CLOSED;
                    break;
                    case 1:
                        proposalStatus = OpenClosedState.OPEN;
                    break;
                    default:
                        proposalStatus = null;
                    break;
                }
            break;
            case 6:
                assigneeDispatcherId = (Identifier)in.readMessage(delegate);
            break;
            case 7:
                offerId = (Identifier)in.readMessage(delegate);
            break;
            case 8:
                driverId = (Identifier)in.readMessage(delegate);
            break;
            case 10:
                indexTime = in.readLong();
            break;
            case 11:
                searchId = (Identifier)in.readMessage(delegate);
            break;
            case 12:
                orderClosedAt = in.readLong();
            break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean usePrimaryCodes, Class realClass) throws IOException {
        // A null class means this class's own fields are written
        Class cls = (realClass != null && realClass.equals(OrderProposal.class)) ? null : realClass;
        if(cls != null && !cls.equals(OrderProposal.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(OrderProposal.class), " does not extends ", String.valueOf(realClass)));
        }
        // The id is written before any required check, so a failure partway leaves the id and all
        // earlier fields already in out.
        out.writeInt(1, 225);
        if(cls == null) {
            // Checks run field by field. If proposalId and orderId are set but companyId is null,
            // fields 1 and 2 are already written when the exception for companyId is thrown.
            if(proposalId == null) {
                throw new RequiredFieldException("OrderProposal", "proposalId");
            }
            // Each Identifier is written as a group. usePrimaryCodes selects whether
            // Identifier.class or null is passed along as the class.
            out.writeGroup(1, usePrimaryCodes, usePrimaryCodes ? Identifier.class : null, proposalId);
            if(orderId == null) {
                throw new RequiredFieldException("OrderProposal", "orderId");
            }
            out.writeGroup(2, usePrimaryCodes, usePrimaryCodes ? Identifier.class : null, orderId);
            if(companyId == null) {
                throw new RequiredFieldException("OrderProposal", "companyId");
            }
            out.writeGroup(3, usePrimaryCodes, usePrimaryCodes ? Identifier.class : null, companyId);
            if(createdAt == null) {
                throw new RequiredFieldException("OrderProposal", "createdAt");
            }
            out.writeInt64(4, createdAt);
            if(proposalStatus == null) {
                throw new RequiredFieldException("OrderProposal", "proposalStatus");
            }
            out.writeEnum(5, proposalStatus.code);
            // The Identifier fields 6 to 8 are optional and are skipped when null.
            if(assigneeDispatcherId != null) {
                out.writeGroup(6, usePrimaryCodes, usePrimaryCodes ? Identifier.class : null, assigneeDispatcherId);
            }
            if(offerId != null) {
                out.writeGroup(7, usePrimaryCodes, usePrimaryCodes ? Identifier.class : null, offerId);
            }
            if(driverId != null) {
                out.writeGroup(8, usePrimaryCodes, usePrimaryCodes ? Identifier.class : null, driverId);
            }
            // indexTime is required, but it is checked after the optional fields 6 to 8, which
            // keeps the writes in ascending field order.
            if(indexTime == null) {
                throw new RequiredFieldException("OrderProposal", "indexTime");
            }
            out.writeInt64(10, indexTime);
            if(searchId != null) {
                out.writeGroup(11, usePrimaryCodes, usePrimaryCodes ? Identifier.class : null, searchId);
            }
            if(orderClosedAt != 0) {
                out.writeInt64(12, orderClosedAt);
            }
        }
    }


    @Override public final void describeTo(TextBuilder b, ThemeVariant style) {
        b.append("OrderProposal{");
        if(style.hasDefault()) {
            b.append("..}");
            return;
        }
        k4_2 bld = new k4_2(3, b, style);
        bld.d(1, "proposalId*", Redaction.digestMessage(proposalId, 1));
        bld.d(2, "orderId*", Redaction.digestMessage(orderId, 1));
        bld.d(3, "companyId*", Redaction.digestMessage(companyId, 1));
        bld.f("createdAt*", 4, Redaction.redactValue(1, createdAt));
        bld.f("proposalStatus*", 5, Redaction.redactValue(1, proposalStatus));
        bld.d(6, "assigneeDispatcherId", Redaction.digestMessage(assigneeDispatcherId, 1));
        bld.d(7, "offerId", Redaction.digestMessage(offerId, 1));
        bld.d(8, "driverId", Redaction.digestMessage(driverId, 1));
        bld.f("indexTime*", 10, Redaction.redactValue(1, indexTime));
        bld.d(11, "searchId", Redaction.digestMessage(searchId, 1));
        bld.f("orderClosedAt", 12, Redaction.redactValue(1, orderClosedAt));
        b.append("}");
    }

    @Override public final String toString() {
        TextBuilder b = new TextBuilder();
        describeTo(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
