/*
 * Wraps one OrderDetails as message type 630, whose single field is required. readField stores the
 * nested order from field 2, and isInitialized and writeTo both require it to be present. appendTo
 * prints the field through the style's slot 2 settings rather than a shared appender.
 */
package app.api;

import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.util.UtilsKt;

public final class SearchDriversRequest implements Message2 {
    public OrderDetails orderDetails;
    
    @Override
    public final int getId() {
        return 630;
    }
    
    @Override
    public final boolean readField(MessageReader reader, BaseViewController composite, int fieldNumber)
            throws IOException {
        boolean ret;
        switch (fieldNumber) {
        case 2:
            // A second field 2 replaces the earlier order instead of merging with it.
            this.orderDetails = (OrderDetails) reader.readMessage(composite);
            ret = true;
            break;
        default:
            ret = false;
            break;
        }
        return ret;
    }

    @Override
    public final boolean isInitialized() {
        return this.orderDetails != null;
    }

    @Override
    public final void writeTo(MessageWriter builder, boolean wasSet, Class jsonFactory)
            throws IOException {
        if (jsonFactory == null || jsonFactory.equals(SearchDriversRequest.class)) {
            builder.writeEnum(1, 630);
            if (jsonFactory != null && jsonFactory.equals(SearchDriversRequest.class)) {
                jsonFactory = null;
            }
            if (jsonFactory != null) {
                return;
            }
            if (this.orderDetails != null) {
                // The order is written as field 2 with its class only when wasSet is true. If it
                // is null, RequiredFieldException is thrown after the type number has been
                // written.
                builder.writeGroup(2, wasSet, wasSet ? OrderDetails.class : null, this.orderDetails);
                return;
            }
            throw new RequiredFieldException("SearchDriversRequest", "orderDetails");
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(SearchDriversRequest.class), " does not extends ", String.valueOf(jsonFactory)));
    }

    @Override
    public final void appendTo(TextBuilder appendable, ThemeVariant style) {
        appendable.append("SearchDriversRequest{");
        if (style.hasDefault()) {
            appendable.append("..}");
            return;
        }
        Message2 value = Redaction.redactMessage(this.orderDetails);
        Theme fs = style.getSlot(2);
        // Field 2 is printed only when slot 2 is not enabled and there is either a value or a slot
        // that includes nulls. Example: a null order with a slot that excludes nulls prints just
        // "SearchDriversRequest{}".
        if (!fs.isEnabled() && (value != null || fs.includesNull())) {
            appendable.buffer.append("orderDetails*");
            appendable.append("=");
            if (value == null) {
                appendable.append("null");
            } else if (fs.isSelected()) {
                appendable.append("{..}");
            } else {
                PrintHelper.appendValue(value, fs, appendable);
            }
        }
        appendable.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder appendable = new TextBuilder();
        appendTo(appendable, ThemeVariant.STYLE_PRIMARY);
        return appendable.toString();
    }
}
