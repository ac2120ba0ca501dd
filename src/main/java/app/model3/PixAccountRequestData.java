/*
 * Extends PaymentAccountRequestData with a document number (dni), a DocumentType, a full name, an
 * email and a phone number, all optional. serialize writes type id 1492 and calls writeFields,
 * which writes the superclass fields and then fields 2 to 6 when non-null. mergeFrom is the
 * reverse and decodes the document type from its integer code. appendFields renders the inherited
 * fields followed by the five values, each passed through Redaction.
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

public final class PixAccountRequestData extends PaymentAccountRequestData
{
    /**
     * dni travels as field 2. Its kind travels separately in dniType as field 3.
     */
    public String dni;
    /**
     * Written as its integer code. On read, only codes 1 and 2 map to a constant.
     */
    public DocumentType dniType;
    public String email;
    public String fullName;
    public String phoneNumber;

    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        String phoneNumber;
        if (cls != null && cls.equals(PixAccountRequestData.class))
            cls = null;
        // The superclass fields are written before fields 2 to 6, so the output order is inherited
        // fields first and own fields second.
        super.writeFields(viewDelegate, withTypes, cls);
        if (cls == null)
        {
            String dni = this.dni;
            if (dni != null)
                viewDelegate.writeString(2, dni);
            // A null dniType writes no field 3 at all, rather than a default code.
            DocumentType documentType = this.dniType;
            if (documentType != null)
                viewDelegate.writeInt32(3, documentType.code);
            String fullName = this.fullName;
            if (fullName != null)
                viewDelegate.writeString(4, fullName);
            String email = this.email;
            if (email != null)
                viewDelegate.writeString(5, email);
            if (cls == null && (phoneNumber = this.phoneNumber) != null)
                viewDelegate.writeString(6, phoneNumber);
        }
    }

    @Override
    public final int getId()
    {
        return 1492;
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
        if (fieldNumber == 2)
        {
            this.dni = messageReader.readString();
        }
        else if (fieldNumber == 3)
        {
            // Decoding: 1 gives CPF, 2 gives CNPJ, and any other code, such as 0 or 7, sets
            // dniType to null. An unknown code therefore vanishes on the next write.
            int code = messageReader.readInt();
            this.dniType = code != 1 ? (code != 2 ? null : DocumentType.CNPJ) : DocumentType.CPF;
        }
        else if (fieldNumber == 4)
        {
            this.fullName = messageReader.readString();
        }
        else if (fieldNumber == 5)
        {
            this.email = messageReader.readString();
        }
        else
        {
            // Numbers outside 2 to 6 return false, and no field changes.
            if (fieldNumber != 6)
                return false;
            this.phoneNumber = messageReader.readString();
        }
        return true;
    }

    @Override
    public final void serialize(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        // A null class or this class writes id 1492 and all fields. Any other class goes to the
        // superclass serialize.
        if (cls == null || cls.equals(PixAccountRequestData.class))
        {
            viewDelegate.writeEnum(1, 1492);
            writeFields(viewDelegate, withTypes, cls);
            return;
        }
        super.serialize(viewDelegate, withTypes, cls);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant)
    {
        textBuilder.append("PixAccountRequestData{");
        if (themeVariant.hasDefault())
        {
            // With hasDefault set, the text ends right after the class name with "..}".
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        k4_2 fieldAppender = PrintHelper.beginFields(textBuilder, ", ", textBuilder, themeVariant);
        fieldAppender.h(2, "dni", Redaction.redactText(1, this.dni));
        // dniType goes through redactValue instead of redactText because it is an enum, not a
        // string.
        fieldAppender.f("dniType", 3, Redaction.redactValue(1, this.dniType));
        fieldAppender.h(4, "fullName", Redaction.redactText(2, this.fullName));
        fieldAppender.h(5, "email", Redaction.redactText(2, this.email));
        fieldAppender.h(6, "phoneNumber", Redaction.redactText(2, this.phoneNumber));
        textBuilder.append("}");
    }

    @Override
    public final String toString()
    {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    public PixAccountRequestData()
    {
    }
}
