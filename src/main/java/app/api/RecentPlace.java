/*
 * Records a recently used place: a required waypoint and timestamp, plus an optional favourite
 * kind given as an enum, free text, or both. readField fills tags 2 to 5 one call at a time.
 * writeTo emits id 314 and then the fields in tag order, throwing RequiredFieldException for a
 * missing waypoint or timestamp. appendTo and toString give the labelled text form.
 */
package app.api;

import app.model3.Waypoint;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class RecentPlace implements Message2 {
    /**
     * Optional free text under tag 4, set independently of favouriteType.
     */
    public String customFavouriteType;

    /**
     * Optional, tag 3: code 1 is HOME and code 2 is WORK.
     */
    public PlaceType favouriteType;

    /**
     * Required 64-bit value under tag 5.
     */
    public Long timestamp;

    /**
     * Required nested message under tag 2.
     */
    public Waypoint waypoint;

    @Override
    public final void appendTo(TextBuilder tb, ThemeVariant style) {
        tb.append("RecentPlace{");
        if (style.hasDefault()) {
            tb.append("..}");
            return;
        }
        k4_2 sb = new k4_2(3, tb, style);
        // Tags start at 2 here. waypoint and timestamp carry the asterisk because isInitialized
        // requires both.
        sb.d(2, "waypoint*", Redaction.redactMessage(this.waypoint));
        sb.f("favouriteType", 3, Redaction.redactValue(1, this.favouriteType));
        sb.h(4, "customFavouriteType", Redaction.redactText(1, this.customFavouriteType));
        sb.f("timestamp*", 5, Redaction.redactValue(1, this.timestamp));
        tb.append("}");
    }

    @Override
    public final int getId() {
        return 314;
    }

    @Override
    public final boolean isInitialized() {
        return this.waypoint != null && this.timestamp != null;
    }

    @Override
    public final boolean readField(MessageReader msgReader, BaseViewController context, int tag) throws IOException {
        // Tag 1 is not a field of this message; it returns false, as does any tag above 5.
        if (tag != 2) {
            if (tag != 3) {
                if (tag != 4) {
                    if (tag != 5) {
                        return false;
                    }
                    this.timestamp = msgReader.readInt64();
                } else {
                    this.customFavouriteType = msgReader.readString();
                }
            } else {
                int readInt32 = msgReader.readInt32();
                // Any code other than 1 or 2, such as 3, leaves favouriteType null. That is
                // allowed because the field is optional.
                this.favouriteType = readInt32 != 1 ? readInt32 != 2 ? null : PlaceType.WORK : PlaceType.HOME;
            }
        } else {
            this.waypoint = (Waypoint) msgReader.readMessage(context);
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class<?> cls) throws IOException {
        // Only null or RecentPlace itself is accepted; any other class throws before output.
        if (cls != null && !cls.equals(RecentPlace.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(RecentPlace.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 314);
        if (cls != null && cls.equals(RecentPlace.class)) {
            cls = null;
        }
        if (cls == null) {
            Waypoint waypoint2 = this.waypoint;
            // waypoint is checked first, so a message missing both required fields reports
            // waypoint. With a waypoint but no timestamp, the exception comes after tags 2 to 4
            // are written.
            if (waypoint2 != null) {
                viewDelegate.writeGroup(2, typed, typed ? Waypoint.class : null, waypoint2);
                PlaceType pl = this.favouriteType;
                if (pl != null) {
                    viewDelegate.writeInt32(3, pl.value);
                }
                String str = this.customFavouriteType;
                if (str != null) {
                    viewDelegate.writeString(4, str);
                }
                Long l = this.timestamp;
                if (l != null) {
                    viewDelegate.writeInt64(5, l);
                    return;
                }
                throw new RequiredFieldException("RecentPlace", "timestamp");
            }
            throw new RequiredFieldException("RecentPlace", "waypoint");
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
