/*
 * Requests vehicle logos for a list of vehicle types sent as a repeated tag 2. Nothing is
 * required, so isInitialized is always true. readField appends one decoded type per tag 2, and
 * writeTo emits id 910 followed by one code per non-null type. appendTo and toString give the
 * labelled text form.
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
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class VehicleLogoRequest implements Message2 {
    /**
     * Stays null until the first tag 2 is read, so an empty request and one that never set the
     * list both write only the id.
     */
    public ArrayList<VehicleType2> types;

    @Override
    public final void appendTo(TextBuilder tb, ThemeVariant style) {
        tb.append("VehicleLogoRequest{");
        if (style.hasDefault()) {
            tb.append("..}");
            return;
        }
        k4_2 sb = new k4_2(3, tb, style);
        sb.g("types", Redaction.redactList(this.types), 2);
        tb.append("}");
    }

    @Override
    public final int getId() {
        return 910;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader msgReader, BaseViewController context, int tag) throws IOException {
        // Only tag 2 is a field; any other tag returns false.
        if (tag != 2) {
            return false;
        }
        // The list is created lazily. Each tag 2 appends one element in arrival order, keeping
        // duplicates.
        if (this.types == null) {
            this.types = new ArrayList<>();
        }
        ArrayList<VehicleType2> arrayList = this.types;
        VehicleType2 fromCode = VehicleType2.fromCode(msgReader.readInt32());
        arrayList.add(fromCode);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class<?> cls) throws IOException {
        // Only null or this class is accepted; any other class throws before output.
        if (cls != null && !cls.equals(VehicleLogoRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(VehicleLogoRequest.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 910);
        if (cls != null && cls.equals(VehicleLogoRequest.class)) {
            cls = null;
        }
        if (cls == null) {
            ArrayList<VehicleType2> arrayList = this.types;
            if (arrayList != null) {
                Iterator<VehicleType2> it = arrayList.iterator();
                while (it.hasNext()) {
                    VehicleType2 vehicleType = it.next();
                    // Null elements are skipped, so the number of tag 2 values can be smaller than
                    // the list size.
                    if (vehicleType != null) {
                        viewDelegate.writeInt32(2, vehicleType.code);
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
