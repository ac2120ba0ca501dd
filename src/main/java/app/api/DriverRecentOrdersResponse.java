/*
 * Carries a list of Order2 messages that is read and written one element at a time. readField
 * appends one element for each field 2 it sees. writeTo writes the id and then each list element
 * as its own group. appendFields prints the list through Redaction.redactMessages.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Wire id 284. It holds a repeated field 2 of Order2.
 */
public final class DriverRecentOrdersResponse implements Message {
    /**
     * Raw list of Order2. It is created lazily, so it is null when no field 2 was read.
     */
    public ArrayList orders;

    @Override // message.Message
    public final int getId() {
        return 284;
    }

    @Override // message.Message
    public final boolean hasRequiredFields() {
        // There are no required fields. An empty or null list is still a valid message.
        return true;
    }

    @Override // message.Message
    public final boolean readField(MessageReader messageReader, BaseViewController registry, int i) throws IOException {
        if (i != 2) {
            return false;
        }
        // The list is built on first use. Later elements append in stream order, and duplicates
        // are kept.
        if (this.orders == null) {
            this.orders = new ArrayList();
        }
        // The cast assumes every field 2 decodes to an Order2. A message of any other class would
        // throw ClassCastException here.
        this.orders.add((Order2) messageReader.readMessage(registry));
        return true;
    }

    @Override // message.Message
    public final void writeTo(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        Class type = cls;
        if (type == null || type.equals(DriverRecentOrdersResponse.class)) {
            writer.writeEnum(1, 284);
            if (type != null && type.equals(DriverRecentOrdersResponse.class)) {
                type = null;
            }
            if (type == null) {
                ArrayList arrayList = this.orders;
                // A null list writes nothing after the id, and an empty list gives the same
                // output.
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Order2 updateOrderDriverMessage = (Order2) it.next();
                        Class<Order2> orderType = null;
                        // The element class is passed only when withTypes is set; otherwise null
                        // is passed.
                        if (withTypes) {
                            orderType = Order2.class;
                        }
                        writer.writeGroup(2, withTypes, orderType, updateOrderDriverMessage);
                    }
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(DriverRecentOrdersResponse.class), " does not extends ", String.valueOf(type)));
    }

    @Override // message.Message
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("DriverRecentOrdersResponse{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        new k4_2(3, textBuilder, themeVariant).e("orders", Redaction.redactMessages(this.orders), 2);
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
