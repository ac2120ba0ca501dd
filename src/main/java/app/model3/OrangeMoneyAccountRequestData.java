/*
 * Payment account request subtype carrying four optional contact strings: firstName, lastName,
 * email and phoneNumber, stored as fields 2 to 5 in that order. mergeFrom assigns whichever one
 * the reader's field id names. writeFields writes the non-null ones after the
 * PaymentAccountRequestData fields, and appendFields prints all four through Redaction.redactText.
 * None of them is required, so isInitialized is always true.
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

public final class OrangeMoneyAccountRequestData extends PaymentAccountRequestData {
  /**
   * Each of these four strings may be null, and a null value is simply not written.
   */
  public String firstName;
  
  public String lastName;
  
  public String email;
  
  public String phoneNumber;

  @Override
  public final int getId() {
    return 1929;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }
  
  @Override
  public final boolean mergeFrom(MessageReader stream, BaseViewController delegate, int fid) throws IOException {
    // Field ids map 2 to firstName, 3 to lastName, 4 to email and 5 to phoneNumber. writeFields
    // uses the same numbers, so a value that is written and read back lands in the same field.
    switch (fid) {
      case 2:
        this.firstName = stream.readString();
        return true;
      case 3:
        this.lastName = stream.readString();
        return true;
      case 4:
        this.email = stream.readString();
        return true;
      case 5:
        this.phoneNumber = stream.readString();
        return true;
    } 
    return false;
  }

  @Override
  public final void writeTo(MessageWriter delegate, boolean isOrdered, Class root) throws IOException {
    // A root naming another class delegates to the superclass and writes neither id 1929 nor the
    // four contact fields.
    if (root != null && 
      !root.equals(getClass())) {
      super.writeTo(delegate, isOrdered, root);
      return;
    } 
    delegate.writeEnum(1, getId());
    writeFields(delegate, isOrdered, root);
  }

  @Override
  public final void writeFields(MessageWriter delegate, boolean isOrdered, Class root) throws IOException {
    root = (root == null || root.equals(getClass())) ? null : root;
    super.writeFields(delegate, isOrdered, root);
    // Own fields are written only for a full write of this class; when root names a superclass,
    // the method stops after the inherited fields. Example: with only email set, writeTo with a
    // null root emits field 1 holding 1929, then the inherited fields, then field 4 alone.
    if (root == null) {
      if (this.firstName != null) {
        delegate.writeString(2, this.firstName);
      }
      if (this.lastName != null) {
        delegate.writeString(3, this.lastName);
      }
      if (this.email != null) {
        delegate.writeString(4, this.email);
      }
      if (this.phoneNumber != null) {
        delegate.writeString(5, this.phoneNumber);
      }
    } 
  }

  @Override
  public final void appendFields(TextBuilder stream, ThemeVariant variant) {
    stream.append("OrangeMoneyAccountRequestData{");
    if (variant.hasDefault()) {
      stream.append("..}");
      return;
    } 
    super.appendFields(stream, variant);
    // All four values pass through Redaction.redactText with argument 2 before they are handed to
    // the printer object.
    k4_2 fa = PrintHelper.appendSeparator(stream, ", ", stream, variant);
    fa.h(2, "firstName", 
        Redaction.redactText(2, this.firstName));
    fa.h(3, "lastName", Redaction.redactText(
          2, this.lastName));
    fa.h(4, "email", 
        Redaction.redactText(2, this.email));
    fa.h(5, "phoneNumber", Redaction.redactText(
          2, this.phoneNumber));
    stream.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder stream = new TextBuilder();
    appendFields(stream, ThemeVariant.STYLE_PRIMARY);
    return stream.toString();
  }
}
