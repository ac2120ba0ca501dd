/*
 * Message 1205, a PaymentMethod3 subtype that adds two required Identifier references: a corporate
 * account in tag 10 and a merchant in tag 11. Encoding and decoding chain to the parent.
 * writeFields writes the parent's fields before its own, and readField handles its two tags and
 * passes the rest up. isInitialized needs both the parent's check and these two fields.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import java.io.IOException;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class CorporateAccountPaymentMethod extends PaymentMethod3 {
  public Identifier corporateAccountId;
  public Identifier merchantId;

  @Override
  public final void writeFields(MessageWriter writer, boolean withTypes, Class type) throws IOException {
    Class fieldsType;
    // Null or this class means a full write; any other type is passed up for the parent to handle,
    // and this class then adds nothing.
    if (type != null && type.equals(CorporateAccountPaymentMethod.class)) {
      fieldsType = null;
    } else {
      fieldsType = type;
    }
    super.writeFields(writer, withTypes, fieldsType);
    if (fieldsType == null) {
      Identifier accountIdentifier = this.corporateAccountId;

      // The id and the parent's fields are already on the writer when this throws, so a missing
      // reference leaves a partial message behind.
      if (accountIdentifier == null) {
        throw new RequiredFieldException("CorporateAccountPaymentMethod", "corporateAccountId");
      }


      writer.writeGroup(10, withTypes, !withTypes ? null : Identifier.class, accountIdentifier);
      Identifier merchantIdentifier = this.merchantId;
      if (merchantIdentifier == null) {
        throw new RequiredFieldException("CorporateAccountPaymentMethod", "merchantId");
      }

      Identifier identifier2 = merchantIdentifier;


      writer.writeGroup(11, withTypes, !withTypes ? null : Identifier.class, identifier2);

    }
  }

  @Override
  public final int getId() {
    return 1205;
  }

  @Override
  public final boolean isInitialized() {
    return super.isInitialized() && this.corporateAccountId != null && this.merchantId != null;
  }

  @Override
  public final boolean readField(MessageReader reader, BaseViewController baseViewController, int i) throws IOException {
    if (i == 10) {
      // The cast throws ClassCastException if the nested message read for tag 10 is not an
      // Identifier; the same holds for tag 11 below.
      this.corporateAccountId = (Identifier) reader.readMessage(baseViewController);
      return true;
    }
    if (i != 11) {
      return super.readField(reader, baseViewController, i);
    }
    this.merchantId = (Identifier) reader.readMessage(baseViewController);
    return true;
  }

  @Override
  public final void writeTo(MessageWriter writer, boolean withTypes, Class type) throws IOException {
    Class fieldsType;
    // Another type means this object is to be written as that ancestor, so the parent's writeTo
    // does all the work and id 1205 is not written.
    if (type != null && !type.equals(CorporateAccountPaymentMethod.class)) {
      super.writeTo(writer, withTypes, type);
      return;
    }
    writer.writeEnum(1, 1205);

    if (type != null && type.equals(CorporateAccountPaymentMethod.class)) {
      fieldsType = null;
    } else {
      fieldsType = type;
    }

    // fieldsType is always null here; writeFields normalizes it again, which leaves null
    // unchanged.
    writeFields(writer, withTypes, fieldsType);

  }

  @Override
  public final void appendFields(TextBuilder builder, ThemeVariant variant) {
    builder.append("CorporateAccountPaymentMethod{");
    if (variant.hasDefault()) {
      builder.append("..}");
      return;
    }
    super.appendFields(builder, variant);
    k4_2 appender = PrintHelper.startFields(builder, ", ", builder, variant);
    appender.d(10, "corporateAccountId*", Redaction.digestMessage(this.corporateAccountId, 1));
    appender.d(11, "merchantId*", Redaction.digestMessage(this.merchantId, 1));

    builder.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendFields(builder, ThemeVariant.STYLE_PRIMARY);
    return builder.toString();
  }
}
