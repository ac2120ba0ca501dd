/*
 * Payment account request subtype with no fields of its own; it adds only its type id and
 * otherwise defers to PaymentAccountRequestData. writeTo emits the id as field 1 and then calls
 * writeFields, which writes just the inherited fields. mergeFrom claims no field ids.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import message.MessageReader;
import text.TextBuilder;

import java.io.IOException;

public final class DanaWalletAccountRequestData extends PaymentAccountRequestData {
  @Override
  public final int getId() {
    return 1834;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }
  
  @Override
  public final boolean mergeFrom(MessageReader stream, BaseViewController delegate, int fid) {
    return false;
  }

  /**
   * A root that names another class hands the whole write to the superclass. With a null root or
   * this class, id 1834 goes out as field 1 before the inherited fields.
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
   * The hasDefault variant prints only the class name and "..}". Otherwise the inherited fields
   * follow, and the text ends in ", }" because no own fields sit between the separator and the
   * brace.
   */
  @Override
  public final void appendFields(TextBuilder stream, ThemeVariant variant) {
    stream.append("DanaWalletAccountRequestData{");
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
