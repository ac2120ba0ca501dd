/*
 * Account-request message on top of PaymentAccountRequestData with no fields of its own. serialize
 * writes type id 1716 as field 1 and calls writeFields, which only hands off to the superclass.
 * mergeFrom accepts no field numbers. appendFields wraps the inherited text in this class name,
 * and toString returns the result.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import message.MessageReader;
import text.TextBuilder;

import java.io.IOException;

public final class ZainCashAccountRequestData extends PaymentAccountRequestData
{
    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        // A class equal to this one becomes null before the superclass call, so the superclass
        // sees the full-write case.
        if (cls != null && cls.equals(ZainCashAccountRequestData.class))
            cls = null;
        super.writeFields(viewDelegate, withTypes, cls);
    }

    @Override
    public final int getId()
    {
        return 1716;
    }

    @Override
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int fieldNumber)
    {
        // There are no own fields, so every field number returns false without reading from
        // messageReader.
        return false;
    }

    @Override
    public final void serialize(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        // A null class or this class writes id 1716. Any other class is passed to the superclass
        // serialize.
        if (cls == null || cls.equals(ZainCashAccountRequestData.class))
        {
            viewDelegate.writeEnum(1, 1716);
            writeFields(viewDelegate, withTypes, cls);
            return;
        }
        super.serialize(viewDelegate, withTypes, cls);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant)
    {
        textBuilder.append("ZainCashAccountRequestData{");
        if (themeVariant.hasDefault())
        {
            // With hasDefault set, the inherited text is skipped and only the class name and "..}"
            // appear.
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        // A separator and closing brace follow the inherited fields, with no own fields between
        // them.
        textBuilder.append(", ");
        textBuilder.append("}");
    }

    @Override
    public final String toString()
    {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    public ZainCashAccountRequestData()
    {
    }
}
