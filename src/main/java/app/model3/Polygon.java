/*
 * Extends Area with a list of Point2 entries and uses type id 29. write emits the id as field 1,
 * then writeFields writes the superclass fields followed by one field-2 group per point. readField
 * appends each field-2 message to the list, creating the list on the first one. appendTo renders
 * the inherited text and the redacted point list, and toString returns it.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class Polygon extends Area
{
    /**
     * Raw list that holds Point2 instances. It stays null until the first point is read or
     * assigned, and it keeps repeated points in order.
     */
    public ArrayList points;

    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        ArrayList arrayList;
        if (cls != null && cls.equals(Polygon.class))
            cls = null;
        super.writeFields(viewDelegate, withTypes, cls);
        // A null list writes nothing, and an empty list also writes no field 2. Either case reads
        // back as null, not as an empty list.
        if (cls == null && (arrayList = this.points) != null)
        {
            Iterator it = arrayList.iterator();
            while (it.hasNext())
            {
                Point2 point2 = (Point2) it.next();
                // Each point is its own field-2 group. When withTypes is set, Point2.class is
                // passed along with it.
                viewDelegate.writeGroup(2, withTypes, withTypes ? Point2.class : null, point2);
            }
        }
    }

    @Override
    public final int getId()
    {
        return 29;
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
        if (fieldNumber != 2)
            return false;
        // The list is created lazily, so a Polygon that never receives field 2 keeps points null.
        if (this.points == null)
            this.points = new ArrayList();
        // Each field-2 entry appends rather than replaces. The cast throws ClassCastException if
        // the message read is not a Point2.
        this.points.add((Point2) messageReader.readMessage(baseViewController));
        return true;
    }

    @Override
    public final void write(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        // A null class or Polygon writes id 29 and the fields. Any other class is passed to the
        // superclass write.
        if (cls == null || cls.equals(Polygon.class))
        {
            viewDelegate.writeEnum(1, 29);
            writeFields(viewDelegate, withTypes, cls);
            return;
        }
        super.write(viewDelegate, withTypes, cls);
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant)
    {
        textBuilder.append("Polygon{");
        if (themeVariant.hasDefault())
        {
            textBuilder.append("..}");
            return;
        }
        super.appendTo(textBuilder, themeVariant);
        k4_2 fieldAppender = PrintHelper.beginFields(textBuilder, ", ", textBuilder, themeVariant);
        // The point list goes through redactMessages before it is printed.
        fieldAppender.e("points", Redaction.redactMessages(this.points), 2);
        textBuilder.append("}");
    }

    @Override
    public final String toString()
    {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    public Polygon()
    {
    }
}
