/*
 * Request message on top of PaymentOrderRequest that adds no fields of its own. writeTo writes
 * type id 1610 as field 1, then writeFields passes straight to the superclass. mergeFrom consumes
 * no field numbers. appendFields wraps the inherited text in this class name, and toString returns
 * that text.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import message.MessageReader;
import text.TextBuilder;

import java.io.IOException;

public final class MpesaPaymentRequestData extends PaymentOrderRequest
{
    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        // A class equal to this one is reset to null before the superclass call, the same
        // normalisation the field-bearing siblings do.
        if (cls != null && cls.equals(MpesaPaymentRequestData.class))
            cls = null;
        super.writeFields(viewDelegate, withTypes, cls);
    }

    @Override
    public final int getId()
    {
        return 1610;
    }

    @Override
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int fieldNumber)
    {
        // There are no own fields, so every field number returns false here. It never reads from
        // messageReader and never throws.
        return false;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        // A null class or this class writes id 1610. Any other class defers to the superclass
        // writeTo.
        if (cls == null || cls.equals(MpesaPaymentRequestData.class))
        {
            viewDelegate.writeEnum(1, 1610);
            writeFields(viewDelegate, withTypes, cls);
            return;
        }
        super.writeTo(viewDelegate, withTypes, cls);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant)
    {
        textBuilder.append("MpesaPaymentRequestData{");
        if (themeVariant.hasDefault())
        {
            // With hasDefault set, only the class name and "..}" appear, and the superclass text
            // is skipped.
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        // After the inherited fields, a separator and the closing brace follow with nothing in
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

    public MpesaPaymentRequestData()
    {
    }
}
