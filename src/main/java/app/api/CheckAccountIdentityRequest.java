/*
 * Message 176 carrying an identity to check: a phone or email value, its kind, and an optional
 * one-time code. parseField fills the fields by tag, writeTo encodes them with the id in field 1,
 * and appendFields prints them through Redaction. identityType and identity are required by both
 * isInitialized and writeTo; otp is optional.
 */
package app.api;

import app.model3.ContactType;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class CheckAccountIdentityRequest implements Message2 {
  public ContactType identityType;
  public String identity;
  public String otp;


  @Override
  public final int getId() {
    return 176;
  }

  @Override
  public final boolean isInitialized() {
    // otp is left out, so a request without it still counts as complete.
    return (this.identityType != null) && (this.identity != null);
  }

  @Override
  public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int i) throws IOException {
    // Tag 2 maps code 1 to PHONE and 2 to EMAIL. Any other code, say 5, leaves contactType null,
    // which overwrites identityType with null, and a later writeTo then throws
    // RequiredFieldException.
    ContactType contactType = null;
    if (i != 2) {
      if (i != 3) {
        if (i != 4) {
          // Tags other than 2, 3 and 4 return false without reading anything from the reader.
          return false;
        }
        this.otp = reader.readString();
      } else {
        this.identity = reader.readString();
      }
    } else {
      int typeCode = reader.readInt32();
      if (typeCode != 1) {
        ContactType emailType = contactType;
        if (typeCode == 2) {
          emailType = ContactType.EMAIL;
        }
        contactType = emailType;
      } else {
        contactType = ContactType.PHONE;
      }
      this.identityType = contactType;
    }
    return true;
  }

  @Override
  public final void writeTo(MessageWriter writer, boolean withTypes, Class type) throws IOException {
    Class fieldsType;
    // The class is final and has no message ancestor, so any other type is rejected with a
    // RuntimeException before anything is written.
    if (type != null && !type.equals(CheckAccountIdentityRequest.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(CheckAccountIdentityRequest.class), " does not extends ", String.valueOf(type)));
    }
    writer.writeEnum(1, 176);
    // After the check above, type is null or this class, so fieldsType is null here and the fields
    // below are always written.
    if (type != null && type.equals(CheckAccountIdentityRequest.class)) {
      fieldsType = null;
    } else {
      fieldsType = type;
    }
    if (fieldsType == null) {
      ContactType contactType = this.identityType;

      // Field 1 is already written when this throws, so the writer holds a partial message; check
      // isInitialized before writing.
      if (contactType == null) {
        throw new RequiredFieldException("CheckAccountIdentityRequest", "identityType");
      }

      writer.writeInt32(2, contactType.code);
      String identity = this.identity;
      if (identity == null) {
        throw new RequiredFieldException("CheckAccountIdentityRequest", "identity");
      }

      writer.writeString(3, identity);
      String otp = this.otp;
      if (otp != null) {
        writer.writeString(4, otp);

      }
    }
  }

  @Override
  public final void appendFields(TextBuilder builder, ThemeVariant variant) {
    builder.append("CheckAccountIdentityRequest{");
    if (variant.hasDefault()) {
      builder.append("..}");
      return;
    }
    k4_2 appender = new k4_2(3, builder, variant);
    appender.f("identityType*", 2, Redaction.redactValue(1, this.identityType));
    appender.h(3, "identity*", Redaction.redactText(2, this.identity));
    appender.h(4, "otp", Redaction.redactText(2, this.otp));
    builder.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendFields(builder, ThemeVariant.STYLE_PRIMARY);
    return builder.toString();
  }
}
