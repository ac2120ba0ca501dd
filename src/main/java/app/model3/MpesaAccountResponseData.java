/*
 * Extends PaymentAccountResponseData with four optional strings: firstName, lastName, email and
 * phoneNumber. serialize writes type id 1609 as field 1 when the requested class is null or this
 * class; otherwise it defers to the superclass. writeFields writes the superclass fields first,
 * then the non-null strings as fields 2 to 5. mergeFrom is the reading side and accepts only
 * numbers 2 to 5. appendFields renders the inherited fields and then the four strings, all
 * redacted at level 2.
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

public final class MpesaAccountResponseData extends PaymentAccountResponseData
{
    /**
     * All four strings are optional. Any left null is not written and comes back null after a
     * round trip.
     */
    public String email;
    public String firstName;
    public String lastName;
    public String phoneNumber;

    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        String phoneNumber;
        // A class equal to this one becomes null, so both the superclass call and the own-field
        // block below run in the full-write mode.
        if (cls != null && cls.equals(MpesaAccountResponseData.class))
            cls = null;
        super.writeFields(viewDelegate, withTypes, cls);
        // Own fields follow the superclass fields and are written in number order, firstName 2,
        // lastName 3, email 4, phoneNumber 5, each only if non-null.
        if (cls == null)
        {
            String firstName = this.firstName;
            if (firstName != null)
                viewDelegate.writeString(2, firstName);
            String lastName = this.lastName;
            if (lastName != null)
                viewDelegate.writeString(3, lastName);
            String email = this.email;
            if (email != null)
                viewDelegate.writeString(4, email);
            if (cls == null && (phoneNumber = this.phoneNumber) != null)
                viewDelegate.writeString(5, phoneNumber);
        }
    }

    @Override
    public final int getId()
    {
        return 1609;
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
        // Each accepted number replaces the matching field. For example, two entries with number 4
        // leave email holding the second string.
        if (fieldNumber == 2)
        {
            this.firstName = messageReader.readString();
        }
        else if (fieldNumber == 3)
        {
            this.lastName = messageReader.readString();
        }
        else if (fieldNumber == 4)
        {
            this.email = messageReader.readString();
        }
        else
        {
            // Anything outside 2 to 5 returns false and leaves every field as it was.
            if (fieldNumber != 5)
                return false;
            this.phoneNumber = messageReader.readString();
        }
        return true;
    }

    @Override
    public final void serialize(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        // Only a null class or this class writes id 1609. Any other class goes to the superclass
        // serialize unchanged.
        if (cls == null || cls.equals(MpesaAccountResponseData.class))
        {
            viewDelegate.writeEnum(1, 1609);
            writeFields(viewDelegate, withTypes, cls);
            return;
        }
        super.serialize(viewDelegate, withTypes, cls);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant)
    {
        textBuilder.append("MpesaAccountResponseData{");
        // With hasDefault set, the text is just the class name and "..}".
        if (themeVariant.hasDefault())
        {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        k4_2 fieldAppender = PrintHelper.beginFields(textBuilder, ", ", textBuilder, themeVariant);
        fieldAppender.h(2, "firstName", Redaction.redactText(2, this.firstName));
        fieldAppender.h(3, "lastName", Redaction.redactText(2, this.lastName));
        fieldAppender.h(4, "email", Redaction.redactText(2, this.email));
        fieldAppender.h(5, "phoneNumber", Redaction.redactText(2, this.phoneNumber));
        textBuilder.append("}");
    }

    @Override
    public final String toString()
    {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    public MpesaAccountResponseData()
    {
    }
}
