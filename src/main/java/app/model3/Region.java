/*
 * Standalone message, type id 785, made of one required Area to include and an optional list of
 * Areas to exclude. readField sets includeArea from field 2 and appends field-3 messages to
 * excludeAreas. serialize writes the id, then includeArea as field 2, then each exclusion as field
 * 3, and throws RequiredFieldException if includeArea is null. appendTo gives the redacted text
 * used by toString.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class Region implements Message2
{
    /**
     * Raw list of Area. It is created on the first field-3 read and stays null when none arrive.
     */
    public ArrayList excludeAreas;
    /**
     * Required. isInitialized and serialize both depend on it being non-null.
     */
    public Area includeArea;

    @Override
    public final int getId()
    {
        return 785;
    }

    @Override
    public final boolean isInitialized()
    {
        // Only includeArea is checked, because excludeAreas may be null or empty.
        return this.includeArea != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int fieldNumber)
            throws IOException
    {
        // Field 3 appends to excludeAreas, field 2 replaces includeArea, and any other number
        // returns false.
        if (fieldNumber != 2)
        {
            if (fieldNumber != 3)
                return false;
            if (this.excludeAreas == null)
                this.excludeAreas = new ArrayList();
            // The cast throws ClassCastException if the message read is not an Area.
            this.excludeAreas.add((Area) messageReader.readMessage(baseViewController));
        }
        else
        {
            this.includeArea = (Area) messageReader.readMessage(baseViewController);
        }
        return true;
    }

    @Override
    public final void serialize(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        // Region has no other type to defer to, so any non-null class other than Region raises a
        // RuntimeException naming both classes.
        if (cls != null && !cls.equals(Region.class))
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(Region.class), " does not extends ", String.valueOf(cls)));
        // The id is written before includeArea is checked, so a missing includeArea throws after
        // the id has been written.
        viewDelegate.writeEnum(1, 785);
        if (cls != null && cls.equals(Region.class))
            cls = null;
        if (cls == null)
        {
            Area area = this.includeArea;
            if (area == null)
                throw new RequiredFieldException("Region", "includeArea");
            // Both includeArea and the exclusions are written with a null class argument, whatever
            // the value of withTypes.
            viewDelegate.writeGroup(2, withTypes, null, area);
            ArrayList arrayList = this.excludeAreas;
            if (arrayList != null)
            {
                Iterator it = arrayList.iterator();
                while (it.hasNext())
                {
                    Area excludeArea = (Area) it.next();
                    viewDelegate.writeGroup(3, withTypes, null, excludeArea);
                }
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant)
    {
        textBuilder.append("Region{");
        if (themeVariant.hasDefault())
        {
            textBuilder.append("..}");
            return;
        }
        else
        {
            k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
            // includeArea is labeled with an asterisk because it is the one required field. It is
            // passed through redactMessage before output.
            fieldAppender.d(2, "includeArea*", Redaction.redactMessage(this.includeArea));
            fieldAppender.e("excludeAreas", Redaction.redactMessages(this.excludeAreas), 3);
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

    public Region()
    {
    }
}
