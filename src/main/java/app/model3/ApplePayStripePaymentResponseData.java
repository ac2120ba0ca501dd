/*
 * Carries one optional string, clientSecret, as a payment-order response on top of
 * PaymentOrderResponse. writeTo writes type id 1654 as field 1 and then calls writeFields.
 * writeFields lets the superclass write first, then adds clientSecret as field 2. mergeFrom
 * accepts only field 2 and returns false for every other number. appendFields feeds toString with
 * the inherited fields followed by clientSecret, which is redacted at a different level than the
 * request's paymentMethodId.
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

public final class ApplePayStripePaymentResponseData extends PaymentOrderResponse
{
    /**
     * Optional. A null value writes nothing and reads back as null.
     */
    public String clientSecret;

    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        String str;
        // Resetting a matching class to null lets the superclass and the check below take the
        // full-write path.
        if (cls != null && cls.equals(ApplePayStripePaymentResponseData.class))
            cls = null;
        super.writeFields(viewDelegate, withTypes, cls);
        if (cls == null && (str = this.clientSecret) != null)
            viewDelegate.writeString(2, str);
    }

    @Override
    public final int getId()
    {
        return 1654;
    }

    @Override
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int fieldNumber)
            throws IOException
    {
        // Only field 2 is consumed here, and a repeated field 2 overwrites the earlier value.
        if (fieldNumber != 2)
            return false;
        this.clientSecret = messageReader.readString();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        // A class naming another type skips id 1654 and clientSecret and defers to the superclass.
        if (cls == null || cls.equals(ApplePayStripePaymentResponseData.class))
        {
            viewDelegate.writeEnum(1, 1654);
            writeFields(viewDelegate, withTypes, cls);
            return;
        }
        super.writeTo(viewDelegate, withTypes, cls);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant)
    {
        textBuilder.append("ApplePayStripePaymentResponseData{");
        // With hasDefault set, only the class name and "..}" are appended.
        if (themeVariant.hasDefault())
        {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        k4_2 fieldAppender = PrintHelper.beginFields(textBuilder, ", ", textBuilder, themeVariant);
        // clientSecret passes through redactText before it reaches the text output, so toString
        // does not print it raw.
        fieldAppender.h(2, "clientSecret", Redaction.redactText(3, this.clientSecret));
        textBuilder.append("}");
    }

    @Override
    public final String toString()
    {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    public ApplePayStripePaymentResponseData()
    {
    }
}
