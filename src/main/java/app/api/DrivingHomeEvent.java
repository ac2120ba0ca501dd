/*
 * An event message holding two required flags and two required integers in fields 1 to 4, plus a
 * repeated list of waypoints in field 5, under type id 2557. parseField fills fields as they
 * arrive and appends each waypoint. isInitialized checks the four scalars. writeTo writes them in
 * field order and throws at the first missing one. appendFields prints each field, with a star on
 * the required names.
 */
package app.api;

import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Waypoint;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import protocol.support.Redaction;
import text.TextBuilder;

public final class DrivingHomeEvent implements Message2 {
    public Integer usage;
    /**
     * Stays null until a field 5 is parsed or the list is set. A null list and an empty list both
     * write nothing.
     */
    public ArrayList<Waypoint> homeAddresses;
    public Integer ridesLimit;
    public Boolean featureEnabled;
    public Boolean modeEnabled;

    @Override
    public final int getId() {
        return 2557;
    }

    @Override
    public final boolean isInitialized() {
        // homeAddresses is not checked, so an event with no waypoints is still complete.
        if (this.modeEnabled == null) {
            return false;
        }
        if (this.featureEnabled == null) {
            return false;
        }
        if (this.ridesLimit == null) {
            return false;
        }
        if (this.usage == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean parseField(MessageReader input, BaseViewController viewcontroller, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 1:
                this.modeEnabled = input.readBool();
                return true;
            case 2:
                this.featureEnabled = input.readBool();
                return true;
            case 3:
                this.ridesLimit = input.readInt32();
                return true;
            case 4:
                this.usage = input.readInt32();
                return true;
            case 5:
                // The list is created on the first field 5, so a message without waypoints keeps
                // it null. Each later field 5 adds one more element, in arrival order.
                if (this.homeAddresses == null) {
                    this.homeAddresses = new ArrayList<>();
                }
                this.homeAddresses.add((Waypoint) input.readMessage(viewcontroller));
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean staticContext, Class skip) throws IOException {
        // Only null or this class is accepted in skip, and other classes throw, because this class
        // hands off to no superclass.
        if (skip == null || skip.equals(DrivingHomeEvent.class)) {
            Class x = skip;
            delegate.writeEnum(1, 2557);
            if (x != null && x.equals(DrivingHomeEvent.class)) {
                skip = null;
            } else {
                skip = x;
            }
            if (skip == null) {
                // The checks run in field order, so output may already be partly written when one
                // throws. For example, with modeEnabled set and featureEnabled null, the id and
                // field 1 are written and then the call throws for featureEnabled.
                if (this.modeEnabled != null) {
                    delegate.writeBool(1, this.modeEnabled);
                } else {
                    throw new RequiredFieldException("DrivingHomeEvent", "modeEnabled");
                }
                if (this.featureEnabled != null) {
                    delegate.writeBool(2, this.featureEnabled);
                } else {
                    throw new RequiredFieldException("DrivingHomeEvent", "featureEnabled");
                }
                if (this.ridesLimit != null) {
                    delegate.writeEnum(3, this.ridesLimit);
                } else {
                    throw new RequiredFieldException("DrivingHomeEvent", "ridesLimit");
                }
                if (this.usage != null) {
                    delegate.writeEnum(4, this.usage);
                } else {
                    throw new RequiredFieldException("DrivingHomeEvent", "usage");
                }
                ArrayList<Waypoint> addresses = this.homeAddresses;
                if (addresses != null) {
                    // Each waypoint becomes its own field 5 group, in list order, which matches
                    // how parseField appends them back.
                    for (Waypoint waypoint2 : addresses) {
                        delegate.writeGroup(5, staticContext, staticContext ? Waypoint.class : null, waypoint2);
                    }
                }
            }
            return;
        }
        throw new RuntimeException(DrivingHomeEvent.class + " does not extends " + skip);
    }

    @Override
    public final void appendFields(TextBuilder buffer, ThemeVariant variant) {
        buffer.append("DrivingHomeEvent{");
        if (variant.hasDefault()) {
            buffer.append("..}");
            return;
        }
        k4_2 fa = new k4_2(3, buffer, variant);
        fa.f("modeEnabled*", 1, Redaction.redactValue(1, this.modeEnabled));
        fa.f("featureEnabled*", 2, Redaction.redactValue(1, this.featureEnabled));
        fa.f("ridesLimit*", 3, Redaction.redactValue(1, this.ridesLimit));
        fa.f("usage*", 4, Redaction.redactValue(1, this.usage));
        // homeAddresses has no star because isInitialized does not require it.
        fa.e("homeAddresses", Redaction.redactMessages(this.homeAddresses), 5);
        buffer.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        this.appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
