/*
 * Carries one optional string, paymentMethodId, as a payment-order request on top of
 * PaymentOrderRequest. writeTo writes type id 1653 as field 1 and then calls writeFields.
 * writeFields has the superclass write its fields first, then adds paymentMethodId as field 2.
 * mergeFrom reads back only field 2. appendFields builds the braced text that toString returns:
 * the inherited fields come first, then the redacted paymentMethodId.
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

public final class ApplePayStripePaymentRequestData extends PaymentOrderRequest
{
    /**
     * Optional. When it is null, nothing is written for field 2, so it reads back as null.
     */
    public String paymentMethodId;

    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        String str;
        // A class equal to this one is reset to null, so the superclass call and the check below
        // both see the unrestricted case.
        if (cls != null && cls.equals(ApplePayStripePaymentRequestData.class))
            cls = null;
        super.writeFields(viewDelegate, withTypes, cls);
        if (cls == null && (str = this.paymentMethodId) != null)
            viewDelegate.writeString(2, str);
    }

    @Override
    public final int getId()
    {
        return 1653;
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
        // Any number other than 2 returns false and leaves the object unchanged.
        if (fieldNumber != 2)
            return false;
        this.paymentMethodId = messageReader.readString();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        // Any other non-null class goes to the superclass untouched, so neither id 1653 nor field
        // 2 is written on that path.
        if (cls == null || cls.equals(ApplePayStripePaymentRequestData.class))
        {
            viewDelegate.writeEnum(1, 1653);
            writeFields(viewDelegate, withTypes, cls);
            return;
        }
        super.writeTo(viewDelegate, withTypes, cls);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant)
    {
        textBuilder.append("ApplePayStripePaymentRequestData{");
        // With hasDefault set, the output stops at the class name followed by "..}", and no field
        // values appear.
        if (themeVariant.hasDefault())
        {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        k4_2 fieldAppender = PrintHelper.beginFields(textBuilder, ", ", textBuilder, themeVariant);
        fieldAppender.h(2, "paymentMethodId", Redaction.redactText(1, this.paymentMethodId));
        textBuilder.append("}");
    }

    @Override
    public final String toString()
    {
        TextBuilder textBuilder = new TextBuilder();
        // toString always renders with STYLE_PRIMARY, so its output depends on that variant's
        // hasDefault answer.
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    public ApplePayStripePaymentRequestData()
    {
    }
}
