/*
 * Models message 1683, which asks to confirm an order update for an operator. It has three
 * required parts: an order id, a confirmation id and a SecondaryOperatorOrderDetails message. It
 * also has an optional proposal id and a manualAssign flag. readField maps field numbers 1 to 5
 * onto these fields. writeTo writes the required parts in a fixed order and stops with
 * RequiredFieldException at the first one that is missing. appendFields and toString render every
 * field through Redaction or PrintHelper.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ConfirmOrderUpdateOperatorRequest implements Message {
    public Identifier confirmationId;
    /**
     * A primitive boolean, so it is false when field 5 was never read.
     */
    public boolean manualAssign;
    public Identifier orderId;
    public Identifier proposalId;
    public SecondaryOperatorOrderDetails secondaryOperatorOrderDetails;

    @Override // message.Message
    public final int getId() {
        return 1683;
    }

    @Override // message.Message
    public final boolean hasRequiredFields() {
        // All three of orderId, confirmationId and secondaryOperatorOrderDetails must be non-null
        // for this to return true.
        return (this.orderId == null || this.confirmationId == null || this.secondaryOperatorOrderDetails == null) ? false : true;
    }

    @Override // message.Message
    public final boolean readField(MessageReader messageReader, BaseViewController registry, int i) throws IOException {
        // Every handled number returns true right after its assignment. Only numbers outside 1 to
        // 5 fall through to false.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return false;
                        }
                        this.manualAssign = messageReader.readBool();
                        return true;
                    }
                    this.proposalId = (Identifier) messageReader.readMessage(registry);
                    return true;
                }
                this.secondaryOperatorOrderDetails = (SecondaryOperatorOrderDetails) messageReader.readMessage(registry);
                return true;
            }
            this.confirmationId = (Identifier) messageReader.readMessage(registry);
            return true;
        }
        this.orderId = (Identifier) messageReader.readMessage(registry);
        return true;
    }

    @Override // message.Message
    public final void writeTo(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        if (cls == null || cls.equals(ConfirmOrderUpdateOperatorRequest.class)) {
            writer.writeEnum(1, 1683);
            if (cls != null && cls.equals(ConfirmOrderUpdateOperatorRequest.class)) {
                cls = null;
            }
            // Required fields are checked in the order orderId, confirmationId, then details. For
            // example, with orderId set and confirmationId null, the id and the order group are
            // written, and then an exception naming confirmationId is thrown.
            if (cls == null) {
                Identifier order = this.orderId;
                if (order != null) {
                    Class<Identifier> orderType = null;
                    if (withTypes) {
                        orderType = Identifier.class;
                    }
                    writer.writeGroup(1, withTypes, orderType, order);
                    Identifier confirmation = this.confirmationId;
                    if (confirmation != null) {
                        Class<Identifier> confirmationType = null;
                        if (withTypes) {
                            confirmationType = Identifier.class;
                        }
                        writer.writeGroup(2, withTypes, confirmationType, confirmation);
                        SecondaryOperatorOrderDetails details = this.secondaryOperatorOrderDetails;
                        if (details != null) {
                            Class<SecondaryOperatorOrderDetails> detailsType = null;
                            if (withTypes) {
                                detailsType = SecondaryOperatorOrderDetails.class;
                            }
                            writer.writeGroup(3, withTypes, detailsType, details);
                            Identifier proposal = this.proposalId;
                            // proposalId is optional. A null proposalId simply leaves out group 4.
                            if (proposal != null) {
                                Class<Identifier> proposalType = null;
                                if (withTypes) {
                                    proposalType = Identifier.class;
                                }
                                writer.writeGroup(4, withTypes, proposalType, proposal);
                            }
                            boolean assign = this.manualAssign;
                            // The flag is written only when true. A false value is therefore
                            // absent on the wire and reads back as the default false.
                            if (assign) {
                                writer.writeBool(5, assign);
                                return;
                            }
                            return;
                        }
                        throw new RequiredFieldException("ConfirmOrderUpdateOperatorRequest", "secondaryOperatorOrderDetails");
                    }
                    throw new RequiredFieldException("ConfirmOrderUpdateOperatorRequest", "confirmationId");
                }
                throw new RequiredFieldException("ConfirmOrderUpdateOperatorRequest", "orderId");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(ConfirmOrderUpdateOperatorRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // message.Message
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ConfirmOrderUpdateOperatorRequest{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        com.google.android.gms.internal.measurement.k4_2 fieldAppender = new com.google.android.gms.internal.measurement.k4_2(3, textBuilder, themeVariant);
        fieldAppender.d(1, "orderId*", Redaction.digestMessage(this.orderId, 1));
        fieldAppender.d(2, "confirmationId*", Redaction.digestMessage(this.confirmationId, 1));
        // The details message is passed through redactMessage, while the three identifiers are
        // passed through digestMessage.
        fieldAppender.d(3, "secondaryOperatorOrderDetails*", Redaction.redactMessage(this.secondaryOperatorOrderDetails));
        fieldAppender.d(4, "proposalId", Redaction.digestMessage(this.proposalId, 1));
        PrintHelper.appendBooleanField(this.manualAssign, 1, fieldAppender, 5, "manualAssign");
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
