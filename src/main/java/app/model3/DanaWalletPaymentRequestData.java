/*
 * Payment order request subtype that adds one optional string, returnLink, stored as field 2.
 * mergeFrom fills it when the reader reports field 2. writeFields writes it after the
 * PaymentOrderRequest fields, and appendFields prints it only after passing it through
 * Redaction.redactText.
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

public final class DanaWalletPaymentRequestData extends PaymentOrderRequest {
  /**
   * Optional; when null, field 2 is left out of the written message.
   */
  public String returnLink;

  @Override
  public final int getId() {
    return 1836;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }
  
  @Override
  public final boolean mergeFrom(MessageReader stream, BaseViewController delegate, int fid) throws IOException {
    // Only field 2 is claimed here; any other id returns false, reporting the field as not handled
    // by this class.
    switch (fid) {
      case 2:
        this.returnLink = stream.readString();
        return true;
    } 
    return false;
  }

  @Override
  public final void writeTo(MessageWriter delegate, boolean isOrdered, Class root) throws IOException {
    if (root != null && 
      !root.equals(getClass())) {
      super.writeTo(delegate, isOrdered, root);
      return;
    } 
    // Type id 1836 is always written as field 1 before any field data when this class is the one
    // being written.
    delegate.writeEnum(1, getId());
    writeFields(delegate, isOrdered, root);
  }

  @Override
  public final void writeFields(MessageWriter delegate, boolean isOrdered, Class root) throws IOException {
    root = (root == null || root.equals(getClass())) ? null : root;
    super.writeFields(delegate, isOrdered, root);
    // root is null here only when the write targets this class itself (null or equal to getClass()
    // on entry), so returnLink is skipped when a superclass view is requested.
    if (root == null) {
      if (this.returnLink != null) {
        delegate.writeString(2, this.returnLink);
      }
    } 
  }

  @Override
  public final void appendFields(TextBuilder stream, ThemeVariant variant) {
    stream.append("DanaWalletPaymentRequestData{");
    if (variant.hasDefault()) {
      stream.append("..}");
      return;
    } 
    super.appendFields(stream, variant);
    // The link is passed through Redaction.redactText with argument 1, whereas the phone and
    // contact fields in the Rahal and Orange Money classes use 2.
    PrintHelper.appendSeparator(stream, ", ", stream, variant)
      .h(2, "returnLink", 
        Redaction.redactText(1, this.returnLink));
    stream.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder stream = new TextBuilder();
    appendFields(stream, ThemeVariant.STYLE_PRIMARY);
    return stream.toString();
  }
}
