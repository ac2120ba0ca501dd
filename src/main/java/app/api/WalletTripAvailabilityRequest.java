/*
 * Message type 1009 holding a repeated list of WalletTripAvailabilityParam entries at tag 2.
 * readField appends one entry for each tag 2 occurrence, write emits the type id and then one
 * group per entry, and print shows the list under the label "params".
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;
import java.util.ArrayList;

public final class WalletTripAvailabilityRequest implements Message2 {

    /**
     * Raw list that must contain only WalletTripAvailabilityParam objects, because write iterates
     * it as that type; it stays null until the first entry is read.
     */
    public ArrayList items;

    @Override
    public final int getId() {
        return 1009;
    }

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int tag) throws IOException {
        if (tag != 2) {
            return false;
        }
        // Created lazily, so repeated tag 2 entries accumulate in one list in arrival order.
        if (this.items == null) {
            this.items = new ArrayList();
        }
        WalletTripAvailabilityParam param = (WalletTripAvailabilityParam) messageReader.readMessage(baseViewController);
        this.items.add(param);
        return true;
    }

    @Override
    public final void write(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(WalletTripAvailabilityRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(WalletTripAvailabilityRequest.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, 1009);
        if (cls == null || cls.equals(WalletTripAvailabilityRequest.class)) {
            ArrayList<WalletTripAvailabilityParam> arrayList = this.items;
            // A null or empty list writes nothing after the id, and reading that back leaves items
            // null, so empty and null round-trip the same.
            if (arrayList != null) {
                for (WalletTripAvailabilityParam param : arrayList) {
                    writer.writeGroup(2, withTypes, withTypes ? WalletTripAvailabilityParam.class : null, param);
                }
            }
        }
    }

    @Override
    public final void print(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("WalletTripAvailabilityRequest{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        new k4_2(3, textBuilder, variant).e("params", Redaction.redactMessages(this.items), 2);
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
