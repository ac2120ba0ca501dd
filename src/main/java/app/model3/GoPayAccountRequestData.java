/*
 * Payment account request subtype without fields of its own: it supplies type id 1494 and
 * otherwise leaves writing and printing to PaymentAccountRequestData. writeTo writes the id as
 * field 1, then writeFields writes only the inherited fields.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import message.MessageReader;
import text.TextBuilder;

import java.io.IOException;

public final class GoPayAccountRequestData extends PaymentAccountRequestData {
  @Override
  public final int getId() {
    return 1494;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }
  
  /**
   * Returns false for every field id, since no field belongs to this class.
   */
  @Override
  public final boolean mergeFrom(MessageReader stream, BaseViewController delegate, int fid) {
    return false;
  }

  /**
   * A foreign root class means the superclass writes instead and this class adds nothing. A null
   * root or this class writes the id and then the fields.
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
   * Prints "GoPayAccountRequestData{..}" for hasDefault variants; otherwise it prints the
   * superclass fields followed by ", }".
   */
  @Override
  public final void appendFields(TextBuilder stream, ThemeVariant variant) {
    stream.append("GoPayAccountRequestData{");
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
