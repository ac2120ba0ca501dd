/*
 * Wraps another Message2 as field 1, with an optional byte array as field 2. It implements
 * Message2 directly, so unlike the payment data classes it has no superclass to pass a foreign
 * root to, and it throws instead. originalMessage is required: isInitialized reports false without
 * it and writeTo throws RequiredFieldException. appendFields prints both fields only after passing
 * them through Redaction.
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

public final class ObfuscatedMessage implements Message2 {
  /**
   * Required. It is read back from field 1 via readMessage, which is given the caller's delegate.
   */
  public Message2 originalMessage;
  
  /**
   * Optional; written as field 2 only when non-null.
   */
  public byte[] trashBytes;

  @Override
  public final int getId() {
    return 2010;
  }

  @Override
  public final boolean isInitialized() {
    return (this.originalMessage != null);
  }
  
  @Override
  public final boolean mergeFrom(MessageReader stream, BaseViewController delegate, int fid) throws IOException {
    switch (fid) {
      case 1:
        this.originalMessage = stream.readMessage(delegate);
        return true;
      case 2:
        this.trashBytes = stream.readBytes();
        return true;
    } 
    return false;
  }

  @Override
  public final void writeTo(MessageWriter delegate, boolean isOrdered, Class root) throws IOException {
    // Any root other than null or this class is rejected with a RuntimeException that names both
    // classes, because there is no parent type to write instead.
    if (root != null && 
      !root.equals(getClass()))
      throw new RuntimeException(UtilsKt.concatThreeStrings(
            String.valueOf(getClass()), " does not extends ", String.valueOf(root))); 
    delegate.writeEnum(1, getId());
    // After the check above, root can only be null or this class, so it always becomes null here
    // and the field block below runs.
    root = (root == null || root.equals(getClass())) ? null : root;
    if (root == null) {
      if (this.originalMessage == null)
        throw new RequiredFieldException("ObfuscatedMessage", "originalMessage"); 
      // The nested message gets a null root, the value that makes these classes' writeTo write
      // their own id and all their fields.
      delegate.writeGroup(1, isOrdered, (Class)null, this.originalMessage);
      if (this.trashBytes != null)
        delegate.writeBytes(2, this.trashBytes); 
    } 
  }

  @Override
  public final void appendFields(TextBuilder stream, ThemeVariant variant) {
    stream.append("ObfuscatedMessage{");
    if (variant.hasDefault()) {
      stream.append("..}");
      return;
    } 
    k4_2 fa = new k4_2(3, stream, variant);
    fa.d(1, "originalMessage*", 
        Redaction.redactMessage(this.originalMessage));
    fa.f("trashBytes", 2, Redaction.redactValue(
          1, this.trashBytes));
    stream.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder stream = new TextBuilder();
    appendFields(stream, ThemeVariant.STYLE_PRIMARY);
    return stream.toString();
  }
}
