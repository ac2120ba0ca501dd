package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import message.MessageReader;
import text.TextBuilder;

import java.io.IOException;

/**
 * Payment order request subtype that has no fields beyond those of PaymentOrderRequest and adds
 * only type id 1952. writeTo writes that id as field 1 and then the inherited fields through
 * writeFields.
 */
public final class RahalPaymentRequestData extends PaymentOrderRequest {
  @Override
  public final int getId() {
    return 1952;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * No field id belongs to this class, so every id returns false.
   */
  @Override
  public final boolean mergeFrom(MessageReader stream, BaseViewController delegate, int fid) {
    return false;
  }

  /**
   * For a root that names another class, the superclass performs the write and this class
   * contributes neither id nor fields.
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
  }

  /**
   * A hasDefault variant yields "RahalPaymentRequestData{..}"; otherwise the inherited fields are
   * printed and followed by ", }".
   */
  @Override
  public final void appendFields(TextBuilder stream, ThemeVariant variant) {
    stream.append("RahalPaymentRequestData{");
    if (variant.hasDefault()) {
      stream.append("..}");
      return;
    } 
    super.appendFields(stream, variant);
    stream.append(", ");
    stream.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder stream = new TextBuilder();
    appendFields(stream, ThemeVariant.STYLE_PRIMARY);
    return stream.toString();
  }
}
