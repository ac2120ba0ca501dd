/*
 * Response message carrying a list of VehicleLogo messages under the repeated tag 2. mergeFrom
 * appends one logo per tag occurrence. writeTo emits type id 911 followed by one group per logo in
 * list order. appendFields prints the list for toString.
 */
package app.api;

import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class VehicleLogoResponse implements Message2 {

    public ArrayList logos;

    public VehicleLogoResponse() {
    }

    @Override
    public final int getId() {
        return 911;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required; a response whose logos stay null is complete and writes only the
        // type id.
        return true;
    }

    @Override
    public final boolean mergeFrom(
            MessageReader input,
            BaseViewController extensionRegistry, int tag)
            throws IOException {
        switch (tag) {
            case 2:
                // The list is created on the first logo, so it stays null, not empty, when tag 2
                // never arrives.
                if (logos == null) {
                    logos = new ArrayList();
                }
                // Each occurrence adds one element; merging a second stream appends to the logos
                // already held.
                logos.add((VehicleLogo) input.readMessage(extensionRegistry));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter output,
                              boolean parameterized, Class forClass)
            throws IOException {
        // The class implements Message2 directly, so any target class other than null or this
        // class is rejected.
        if (forClass != null && !forClass.equals(VehicleLogoResponse.class)) {
            throw new RuntimeException(String.valueOf(
                    VehicleLogoResponse.class)
                    + " does not extends " + forClass);
        }

        // The type id goes first as field 1.
        output.writeEnum(1, 911);

        if (forClass != null && forClass.equals(VehicleLogoResponse.class)) {
            forClass = null;
        }

        if (forClass == null) {
            if (logos != null) {
                // Three logos produce three tag-2 groups, in the same order as the list.
                for (VehicleLogo created : (ArrayList<VehicleLogo>) logos) {
                    output.writeGroup(2, parameterized, parameterized ? VehicleLogo.class : null, created);
                }
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder truefalse, ThemeVariant filtermode) {
        truefalse.append("VehicleLogoResponse{");
        if (filtermode.hasDefault()) {
            truefalse.append("..}");
            return;
        }

        k4_2 output = new k4_2(
                3,
                truefalse, filtermode);
        // The whole list goes through redactMessages under tag 2.
        output.e("logos", Redaction.redactMessages(logos), 2);

        truefalse.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder truefalse = new TextBuilder();
        appendFields(truefalse, ThemeVariant.STYLE_PRIMARY);
        return truefalse.toString();
    }
}
