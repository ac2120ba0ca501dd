/*
 * Asks for an order's cost by order and tariff identifiers, with an optional Money bonus amount,
 * using message id 2187. readField fills fields 1 to 3 with nested messages, and serialize writes
 * them in that order. orderId and tariffId are required by both isInitialized and serialize;
 * bonusAmount may be null.
 */
package app.api;

import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Identifier;
import app.model3.Money;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class OrderCostForCustomerApprovalRequest implements Message{

    @Override
    public final int getId()
    {
        return 2187;
    }

    
    public Identifier orderId;
    public Identifier tariffId;
    /**
     * Optional; a null bonusAmount is skipped when writing and still passes isInitialized.
     */
    public Money bonusAmount;

    @Override
    public final boolean isInitialized() {
        return this.orderId != null && this.tariffId != null;
    }

    @Override
    public final boolean readField(MessageReader field_reader, BaseViewController reader, int field_number) throws IOException {
        // Every field is a nested message read through the reader; numbers other than 1 to 3
        // return false, and a repeated number replaces the earlier value.
        switch (field_number) {
            case 1: {
                this.orderId = (Identifier)field_reader.readMessage(reader);
                return true;
            }
            case 2: {
                this.tariffId = (Identifier)field_reader.readMessage(reader);
                return true;
            }
            case 3: {
                this.bonusAmount = (Money)field_reader.readMessage(reader);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void serialize(MessageWriter writer, boolean nested, Class listener) throws IOException {
        if (listener != null && !listener.equals(OrderCostForCustomerApprovalRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(OrderCostForCustomerApprovalRequest.class), " does not extends ", String.valueOf(listener)));
        }
        writer.writeEnum(1, 2187);
        Class extension_Class = null;
        if( (listener != null) && (!listener.equals(OrderCostForCustomerApprovalRequest.class)) ){
            extension_Class = listener;
        }
        if (extension_Class == null) {
        // The checks nest: orderId is written first, then tariffId is checked, and bonusAmount is
        // only considered once both ids are present. With orderId set and tariffId null, for
        // example, field 1 is already written when the exception names tariffId.
        if (this.orderId != null) {
            writer.writeGroup(1, nested, nested ? Identifier.class : null, this.orderId);
            if (this.tariffId != null) {
                writer.writeGroup(2, nested, nested ? Identifier.class : null, this.tariffId);
                if (this.bonusAmount != null) {
                    // Passes Money.class as the element class only for nested writes, as is done
                    // for the two identifiers.
                    writer.writeGroup(3, nested, nested ? Money.class : null, this.bonusAmount);
                    }
                } else {
                    throw new RequiredFieldException("OrderCostForCustomerApprovalRequest", "tariffId");
                }
            } else {
                throw new RequiredFieldException("OrderCostForCustomerApprovalRequest", "orderId");
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, ThemeVariant redaction_level) {
        builder.append("OrderCostForCustomerApprovalRequest{");
        if (redaction_level.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, redaction_level);
        // The two required ids go through Redaction.digestMessage, while the optional bonusAmount
        // below uses Redaction.redactMessage.
        appender.d(1, "orderId*", Redaction.digestMessage(this.orderId, 1));
        appender.d(2, "tariffId*", Redaction.digestMessage(this.tariffId, 1));
        appender.d(3, "bonusAmount", Redaction.redactMessage(this.bonusAmount));

        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        // Delegates to appendTo with ThemeVariant.STYLE_PRIMARY.
        this.appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
