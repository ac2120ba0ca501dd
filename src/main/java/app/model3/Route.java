/*
 * Standalone message, type id 674, describing a route. It holds an optional string, two long
 * counters, a list of RouteLeg messages and a TravelMode. readField maps field numbers 2 to 6 onto
 * these. serialize writes the id, then each field only when it is not null or, for the longs, not
 * zero; route legs go as repeated field-5 groups. appendTo and toString render every field through
 * Redaction.
 */
package app.model3;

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
import java.util.Iterator;
import java.util.List;

public final class Route implements Message2
{
    /**
     * A value of 0 is not written, so 0 and a missing value read back the same.
     */
    public long distance;
    /**
     * Like distance, zero is treated as absent. For example, duration 0 writes no field 3, and the
     * field stays 0 after a round trip.
     */
    public long duration;
    public String route;
    /**
     * Raw list of RouteLeg. It is created on the first field-5 read and otherwise stays null.
     */
    public List routeLegs;
    public TravelMode travelMode;

    @Override
    public final int getId()
    {
        return 674;
    }

    @Override
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int fieldNumber)
            throws IOException
    {
        // Fields 2, 3 and 4 replace their values. Field 5 appends a leg, field 6 sets the travel
        // mode, and other numbers return false.
        if (fieldNumber == 2)
        {
            this.route = messageReader.readString();
        }
        else if (fieldNumber == 3)
        {
            this.duration = messageReader.readLong();
        }
        else if (fieldNumber == 4)
        {
            this.distance = messageReader.readLong();
        }
        else
        {
            if (fieldNumber != 5)
            {
                if (fieldNumber != 6)
                    return false;
                // The integer read from field 6 is turned into a TravelMode by
                // TravelMode.fromCode.
                this.travelMode = TravelMode.fromCode(messageReader.readInt());
                return true;
            }
            if (this.routeLegs == null)
                this.routeLegs = new ArrayList();
            // Each field-5 message is added in arrival order. The cast throws ClassCastException
            // if the message read is not a RouteLeg.
            this.routeLegs.add((RouteLeg) messageReader.readMessage(baseViewController));
        }
        return true;
    }

    @Override
    public final void serialize(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        // Route has no other type to defer to, so a non-null class other than Route raises a
        // RuntimeException naming both classes.
        if (cls != null && !cls.equals(Route.class))
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(Route.class), " does not extends ", String.valueOf(cls)));
        viewDelegate.writeEnum(1, 674);
        if (cls != null && cls.equals(Route.class))
            cls = null;
        if (cls == null)
        {
            String route = this.route;
            if (route != null)
                viewDelegate.writeString(2, route);
            long duration = this.duration;
            // Only non-zero values are written. This is the same absent-means-zero rule that
            // readField leaves in place.
            if (duration != 0)
                viewDelegate.writeInt64(3, duration);
            long distance = this.distance;
            if (distance != 0)
                viewDelegate.writeInt64(4, distance);
            List list = this.routeLegs;
            if (list != null)
            {
                Iterator it = list.iterator();
                while (it.hasNext())
                {
                    RouteLeg routeLeg = (RouteLeg) it.next();
                    // One field-5 group per leg, with RouteLeg.class passed only when withTypes is
                    // set.
                    viewDelegate.writeGroup(5, withTypes, withTypes ? RouteLeg.class : null, routeLeg);
                }
            }
            TravelMode travelMode = this.travelMode;
            if (travelMode != null)
                viewDelegate.writeInt32(6, travelMode.code);
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant)
    {
        textBuilder.append("Route{");
        if (themeVariant.hasDefault())
        {
            textBuilder.append("..}");
            return;
        }
        else
        {
            k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
            fieldAppender.h(2, "route", Redaction.redactText(1, this.route));
            // The long fields are boxed for redactValue and go through it at level 1 along with
            // travelMode.
            fieldAppender.f("duration", 3, Redaction.redactValue(1, this.duration));
            fieldAppender.f("distance", 4, Redaction.redactValue(1, this.distance));
            fieldAppender.e("routeLegs", Redaction.redactMessages(this.routeLegs), 5);
            fieldAppender.f("travelMode", 6, Redaction.redactValue(1, this.travelMode));
            textBuilder.append("}");
            return;
        }
    }

    @Override
    public final String toString()
    {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    public Route()
    {
    }
}
