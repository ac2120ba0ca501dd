/*
 * Payment order response subtype adding one optional string, paymentLink, as field 2. writeTo
 * writes type id 1953 as field 1, then writeFields writes the PaymentOrderResponse fields followed
 * by paymentLink when it is set. mergeFrom reads the link back from field 2, and appendFields
 * prints it only after passing it through Redaction.redactText.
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

public final class RahalPaymentResponseData extends PaymentOrderResponse {
  /**
   * Optional; when null, field 2 is omitted on write and printed as whatever redactText returns
   * for null.
   */
  public String paymentLink;

  @Override
  public final int getId() {
    return 1953;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }
  
  @Override
  public final boolean mergeFrom(MessageReader stream, BaseViewController delegate, int fid) throws IOException {
    // Only field 2 is read here; other ids return false.
    switch (fid) {
      case 2:
        this.paymentLink = stream.readString();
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
    delegate.writeEnum(1, getId());
    writeFields(delegate, isOrdered, root);
  }

  @Override
  public final void writeFields(MessageWriter delegate, boolean isOrdered, Class root) throws IOException {
    root = (root == null || root.equals(getClass())) ? null : root;
    super.writeFields(delegate, isOrdered, root);
    // Runs only when the write targets this class; a superclass root stops after the inherited
    // fields, so the link is omitted.
    if (root == null) {
      if (this.paymentLink != null) {
        delegate.writeString(2, this.paymentLink);
      }
    } 
  }

  @Override
  public final void appendFields(TextBuilder stream, ThemeVariant variant) {
    stream.append("RahalPaymentResponseData{");
    if (variant.hasDefault()) {
      stream.append("..}");
      return;
    } 
    super.appendFields(stream, variant);
    // The link is passed through Redaction.redactText with argument 1, matching returnLink in
    // DanaWalletPaymentRequestData rather than the phone fields, which use 2.
    PrintHelper.appendSeparator(stream, ", ", stream, variant)
      .h(2, "paymentLink", 
        Redaction.redactText(1, this.paymentLink));
    stream.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder stream = new TextBuilder();
    appendFields(stream, ThemeVariant.STYLE_PRIMARY);
    return stream.toString();
  }
}
