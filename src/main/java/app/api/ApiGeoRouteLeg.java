/*
 * Holds one leg of a geo route (a distance, a duration and a route string) and converts it to and
 * from the message format. parseField stores one incoming field per call. writeTo emits the type
 * id and then every field that differs from its default. appendFields builds the text that
 * toString returns.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class ApiGeoRouteLeg implements Message2 {
    public long distance;
    public long duration;
    public String route;

    @Override
    public final int getId() {
        // Type id 1238 is the same number that writeTo emits first through writeEnum(1, ...).
        return 1238;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController controller, int n) throws IOException {
        // Field numbers map as 1 route, 2 duration and 3 distance; any other number returns false
        // without reading anything.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                this.distance = messageReader.readInt64();
                return true;
            }
            case 2: {
                this.duration = messageReader.readInt64();
                return true;
            }
            // Case 1 has no body and leaves the switch, so only field 1 reaches the string read
            // below.
            case 1:
        }
        this.route = messageReader.readString();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class asClass) throws IOException {
        // Only a null asClass or this exact class is accepted; any other class throws before
        // anything is written.
        if (asClass != null && !asClass.equals((Object)ApiGeoRouteLeg.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiGeoRouteLeg.class), " does not extends ", String.valueOf(asClass)));
        }
        viewDelegate.writeEnum(1, 1238);
        Object object = asClass;
        if (asClass != null) {
            object = asClass;
            if (asClass.equals((Object)ApiGeoRouteLeg.class)) {
                object = null;
            }
        }
        if (object != null) return;
        // A null route or a zero duration or distance produces no output, and parsing that output
        // leaves the member at the same default, so a distance of 0 comes back as 0.
        if (this.route != null) {
            viewDelegate.writeString(1, this.route);
        }
        if (this.duration != 0L) {
            viewDelegate.writeInt64(2, this.duration);
        }
        if (this.distance == 0L) return;
        viewDelegate.writeInt64(3, this.distance);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("ApiGeoRouteLeg{");
        // When the variant reports a default, output stops at "ApiWalletTopUpBonusEntry{..}" style
        // brevity, here "ApiGeoRouteLeg{..}", and no member is read.
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        fieldAppender.h(1, "route", Redaction.redactText(1, this.route));
        fieldAppender.f("duration", 2, Redaction.redactValue(1, this.duration));
        fieldAppender.f("distance", 3, Redaction.redactValue(1, this.distance));
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
