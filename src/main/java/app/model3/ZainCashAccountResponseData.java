/*
 * Account-response message on top of PaymentAccountResponseData with no fields of its own.
 * serialize writes type id 1717 as field 1 and then writeFields, which defers entirely to the
 * superclass. mergeFrom declines every field number. appendFields wraps the superclass text in
 * this class name, and toString renders it with STYLE_PRIMARY.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import message.MessageReader;
import text.TextBuilder;

import java.io.IOException;

public final class ZainCashAccountResponseData extends PaymentAccountResponseData
{
    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        // Turning a matching class into null before the superclass call keeps the superclass on
        // its full-write path.
        if (cls != null && cls.equals(ZainCashAccountResponseData.class))
            cls = null;
        super.writeFields(viewDelegate, withTypes, cls);
    }

    @Override
    public final int getId()
    {
        return 1717;
    }

    @Override
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int fieldNumber)
    {
        // Every field number returns false because there is nothing of this type's own to fill.
        return false;
    }

    @Override
    public final void serialize(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        // Only a null class or this class writes id 1717. Any other class defers to the superclass
        // serialize.
        if (cls == null || cls.equals(ZainCashAccountResponseData.class))
        {
            viewDelegate.writeEnum(1, 1717);
            writeFields(viewDelegate, withTypes, cls);
            return;
        }
        super.serialize(viewDelegate, withTypes, cls);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant)
    {
        textBuilder.append("ZainCashAccountResponseData{");
        if (themeVariant.hasDefault())
        {
            // When hasDefault is true, the output is just the class name and "..}".
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        // A separator and closing brace follow the inherited fields, with nothing of this type in
        // between.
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

    public ZainCashAccountResponseData()
    {
    }
}
