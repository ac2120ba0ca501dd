/*
 * Payment account response subtype holding one optional phoneNumber string as field 2. writeTo
 * writes type id 1951 as field 1. writeFields adds the PaymentAccountResponseData fields and then
 * phoneNumber, and mergeFrom reads the number back when the field id is 2.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class RahalAccountResponseData extends PaymentAccountResponseData {
  /**
   * Null leaves field 2 out of the written message.
   */
  public String phoneNumber;

  @Override
  public final int getId() {
    return 1951;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }
  
  @Override
  public final boolean mergeFrom(MessageReader stream, BaseViewController delegate, int fid) throws IOException {
    // Field 2 is the only id this class consumes; all others return false.
    switch (fid) {
      case 2:
        this.phoneNumber = stream.readString();
        return true;
    } 
    return false;
  }

  /**
   * When root names some other class, the superclass writes the message and this class adds
   * nothing, not even its id.
   */
  @Override
  public final void writeTo(MessageWriter delegate, boolean isOrdered, Class root) throws IOException {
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
    // Reached with a null root only for a full write of this class, so a superclass-only write
    // never includes the phone number.
    if (root == null) {
      if (this.phoneNumber != null) {
        delegate.writeString(2, this.phoneNumber);
      }
    }
  }

  @Override
  public final void appendFields(TextBuilder stream, ThemeVariant variant) {
    stream.append("RahalAccountResponseData{");
    if (variant.hasDefault()) {
      stream.append("..}");
      return;
    } 
    super.appendFields(stream, variant);
    // The phone number is printed only after passing through Redaction.redactText with argument 2,
    // the same treatment the Orange Money contact fields get.
    PrintHelper.appendSeparator(stream, ", ", stream, variant)
      .h(2, "phoneNumber", 
        Redaction.redactText(2, this.phoneNumber));
    stream.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder stream = new TextBuilder();
    appendFields(stream, ThemeVariant.STYLE_PRIMARY);
    return stream.toString();
  }
}
