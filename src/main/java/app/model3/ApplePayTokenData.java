/*
 * Holds six required strings as a standalone message with type id 1487. readField fills them from
 * field numbers 1 to 6. isInitialized reports whether all six are present. serialize writes the
 * id, then the fields in number order, and throws RequiredFieldException at the first one that is
 * null. appendTo and toString produce a braced, redacted listing in which every field label ends
 * in an asterisk.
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

public final class ApplePayTokenData implements Message2
{
    /**
     * All six string fields start null. serialize needs every one of them set, and each maps to
     * one field number: version 1, data 2, signature 3, ephemeralPublicKey 4, publicKeyHash 5,
     * transactionId 6.
     */
    public String data;
    public String ephemeralPublicKey;
    public String publicKeyHash;
    public String signature;
    public String transactionId;
    public String version;

    @Override
    public final int getId()
    {
        return 1487;
    }

    @Override
    public final boolean isInitialized()
    {
        // Returns true only when all six fields are non-null, which is the same condition that
        // lets serialize finish without throwing.
        return this.version != null && this.data != null && this.signature != null && this.ephemeralPublicKey != null && this.publicKeyHash != null && this.transactionId != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int fieldNumber)
            throws IOException
    {
        // Each case assigns one field and returns true. A repeated number overwrites the earlier
        // value, and an unknown number returns false with nothing changed.
        switch (fieldNumber)
        {
            case 1:
                this.version = messageReader.readString();
                return true;
            case 2:
                this.data = messageReader.readString();
                return true;
            case 3:
                this.signature = messageReader.readString();
                return true;
            case 4:
                this.ephemeralPublicKey = messageReader.readString();
                return true;
            case 5:
                this.publicKeyHash = messageReader.readString();
                return true;
            case 6:
                this.transactionId = messageReader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void serialize(MessageWriter viewDelegate, boolean withTypes, Class cls) throws IOException
    {
        // This type has no subtypes or supertypes to delegate to, so any non-null class other than
        // this one raises a RuntimeException whose message names both classes.
        if (cls != null && !cls.equals(ApplePayTokenData.class))
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApplePayTokenData.class), " does not extends ", String.valueOf(cls)));
        // The id is written before any required-field check. If a field is missing, the exception
        // comes after the id is already in the writer.
        viewDelegate.writeEnum(1, 1487);
        if (cls != null && cls.equals(ApplePayTokenData.class))
            cls = null;
        if (cls == null)
        {
            // The checks run in field order. For example, if only signature is null, version and
            // data are written before the exception names "signature".
            String version = this.version;
            if (version == null)
            {
                // RequiredFieldException carries the message and field names, so the caller can
                // see which value was absent.
                throw new RequiredFieldException("ApplePayTokenData", "version");
            }
            else
            {
                viewDelegate.writeString(1, version);
                String data = this.data;
                if (data == null)
                    throw new RequiredFieldException("ApplePayTokenData", "data");
                viewDelegate.writeString(2, data);
                String signature = this.signature;
                if (signature == null)
                    throw new RequiredFieldException("ApplePayTokenData", "signature");
                viewDelegate.writeString(3, signature);
                String ephemeralPublicKey = this.ephemeralPublicKey;
                if (ephemeralPublicKey == null)
                    throw new RequiredFieldException("ApplePayTokenData", "ephemeralPublicKey");
                viewDelegate.writeString(4, ephemeralPublicKey);
                String publicKeyHash = this.publicKeyHash;
                if (publicKeyHash == null)
                    throw new RequiredFieldException("ApplePayTokenData", "publicKeyHash");
                viewDelegate.writeString(5, publicKeyHash);
                String transactionId = this.transactionId;
                if (transactionId == null)
                    throw new RequiredFieldException("ApplePayTokenData", "transactionId");
                viewDelegate.writeString(6, transactionId);
                return;
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant)
    {
        textBuilder.append("ApplePayTokenData{");
        if (themeVariant.hasDefault())
        {
            textBuilder.append("..}");
            return;
        }
        else
        {
            k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
            // The asterisk on each label marks the six fields that isInitialized and serialize
            // require. The fields are redacted at different levels, for example version at 1 and
            // data at 3.
            fieldAppender.h(1, "version*", Redaction.redactText(1, this.version));
            fieldAppender.h(2, "data*", Redaction.redactText(3, this.data));
            fieldAppender.h(3, "signature*", Redaction.redactText(3, this.signature));
            fieldAppender.h(4, "ephemeralPublicKey*", Redaction.redactText(1, this.ephemeralPublicKey));
            fieldAppender.h(5, "publicKeyHash*", Redaction.redactText(1, this.publicKeyHash));
            fieldAppender.h(6, "transactionId*", Redaction.redactText(1, this.transactionId));
            textBuilder.append("}");
            return;
        }
    }

    @Override
    public final String toString()
    {
        TextBuilder textBuilder = new TextBuilder();
        // toString uses STYLE_PRIMARY, so its result follows that variant's hasDefault answer.
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    public ApplePayTokenData()
    {
    }
}
