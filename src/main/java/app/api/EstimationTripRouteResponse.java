/*
 * Message type 296 carrying one optional route at tag 2. readField reads the route as a nested
 * message, and write emits the type id and then the route as a group when it is present. print
 * shows the route through its own slot checks rather than through a field appender.
 */
package app.api;

import app.model3.Route;
import printing.PrintHelper;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class EstimationTripRouteResponse implements Message2 {

    public Route route;

    @Override
    public final int getId() {
        return 296;
    }

    @Override
    public final boolean hasRequiredFields() {
        // The route is optional, so the check always passes.
        return true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int tag) throws IOException {
        // Any tag other than 2 returns false and leaves route unchanged.
        if (tag != 2) {
            return false;
        }
        this.route = (Route) messageReader.readMessage(baseViewController);
        return true;
    }

    @Override
    public final void write(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        Route route;
        // Only null or EstimationTripRouteResponse.class is accepted; any other class throws a
        // RuntimeException naming both, before the id is written.
        if (cls != null && !cls.equals(EstimationTripRouteResponse.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(EstimationTripRouteResponse.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, 296);
        if ((cls == null || cls.equals(EstimationTripRouteResponse.class)) && (route = this.route) != null) {
            writer.writeGroup(2, withTypes, withTypes ? Route.class : null, route);
        }
    }

    @Override
    public final void print(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("EstimationTripRouteResponse{");
        // A variant with a default prints "EstimationTripRouteResponse{..}"; otherwise the route
        // is redacted and checked against slot 2.
        if (!variant.hasDefault()) {
            Message2 nested = Redaction.redactMessage(this.route);
            Theme slot = variant.getSlot(2);
            // The route appears only if slot 2 is not enabled and there is a value or the slot is
            // visible; null prints "null", a selected slot prints "{..}", and otherwise
            // PrintHelper.printNested renders it.
            if (!slot.isEnabled() && (nested != null || slot.isVisible())) {
                textBuilder.builder.append("route");
                textBuilder.append("=");
                if (nested == null) {
                    textBuilder.append("null");
                } else if (slot.isSelected()) {
                    textBuilder.append("{..}");
                } else {
                    PrintHelper.printNested(nested, slot, textBuilder);
                }
            }
        } else {
            textBuilder.append("..");
        }
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
