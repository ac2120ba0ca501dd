/*
 * Extends GeoResponse with a list of nearby places and their source, layered on top of the
 * parent's fields. writeTo either hands off to the parent for another target class, or writes the
 * id 681 and calls writeFields. writeFields writes the parent's fields first, then places as field
 * 2 and source as field 3. parseField handles 2 and 3 and passes every other number to the parent,
 * and appendFields nests the parent's text inside this class's braces.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import printing.PrintHelper;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class NearbyPlacesResponse extends GeoResponse {
    public ArrayList places;
    public PlaceSource source;


    public NearbyPlacesResponse() {
    }

    @Override
    public final void writeFields(MessageWriter c, boolean packed, Class z) throws IOException {
        // A target of this class is turned into null, so the parent receives null, and this
        // class's own fields are written only when z1 ends up null.
        Class z1 = z;
        if (z1 != null) {
            if (z1.equals(NearbyPlacesResponse.class)) {
                z1 = null;
            }

        }
        super.writeFields(c, packed, z1);
        if (z1 == null) {
            if (this.places != null) {
                Iterator localIter = this.places.iterator();

                while (localIter.hasNext()) {
                    Object v = localIter.next();
                    c.writeGroup(2, packed, (packed) ? NearbyPlace.class : null, (NearbyPlace) v);
                }
            }

            if (this.source != null) {
                c.writeInt32(3, this.source.code);
            }

        }
    }

    @Override
    public final int getId() {
        return 681;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so this is true even when places and source are both null.
        return true;
    }

    @Override
    public final boolean parseField(MessageReader unpacker, BaseViewController message, int field) throws IOException {
        switch (field) {
            case 2:
                if (this.places == null) {
                    this.places = new ArrayList();
                }

                this.places.add((NearbyPlace) unpacker.readMessage(message));
                break;
            case 3:
                int v = unpacker.readInt32();
                // Code 0 maps to FOURSQUARE and 1 to GOOGLE; any other code sets source to null,
                // replacing a value read earlier.
                if (v == 0) {
                    this.source = PlaceSource.FOURSQUARE;
                } else {
                    if (v == 1) {
                        this.source = PlaceSource.GOOGLE;
                    } else {
                        this.source = null;
                    }
                }

                break;
            default:
                return super.parseField(unpacker, message, field);
        }

        return true;
    }

    @Override
    public final void writeTo(MessageWriter c, boolean packed, Class z) throws IOException {
        if ((z != null) && (!z.equals(NearbyPlacesResponse.class))) {
            super.writeTo(c, packed, z);
        } else {
            c.writeEnum(1, 681);
            this.writeFields(c, packed, z);
        }
    }

    @Override
    public final void appendFields(TextBuilder b, ThemeVariant env) {
        b.append("NearbyPlacesResponse{");
        if (env.hasDefault()) {
            b.append("..}");
        } else {
            super.appendFields(b, env);
            // The parent's fields come first, and beginFields is given a ", " separator before
            // this class's places and source.
            k4_2 p = PrintHelper.beginFields(b, ", ", b, env);
            p.appendMessages("places", Redaction.redactMessages(this.places), 2);
            p.appendField("source", 3, Redaction.redactValue(1, this.source));
            b.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder localTextBuilder = new TextBuilder();
        this.appendFields(localTextBuilder, ThemeVariant.STYLE_PRIMARY);
        return localTextBuilder.toString();
    }
}
