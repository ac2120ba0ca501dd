/*
 * Carries one required Identifier, merchantId, in tag 2 for the message wire form. mergeFrom
 * replaces merchantId with each tag 2 it reads. writeTo writes it after the id in field 1 and
 * throws RequiredFieldException when it is null. isComplete reports whether it is set, and
 * describeFields prints the identifier through the policy's tag 2 slot.
 */
package app.api;

import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Identifier;
import text.TextBuilder;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import protocol.support.Redaction;

public final class WalletCreateRequest implements Message2 {
  @Override
  public final int getId() {
    return 965;
  }

  public Identifier merchantId;

  @Override
  public final boolean isComplete() {
    return this.merchantId != null;
  }

  @Override
  public final boolean mergeFrom(MessageReader in, BaseViewController intro, int tag) throws IOException {
    switch (tag) {
    case 2:
      this.merchantId = (Identifier) in.readMessage(intro);

      return true;
    }

    return false;
  }

  @Override
  public final void writeTo(MessageWriter out, boolean strict, Class section) throws IOException {
    if (section != null && !section.equals(WalletCreateRequest.class)) {
       throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(WalletCreateRequest.class), " does not extends ", String.valueOf(section)));
    }
    out.writeEnum(1, 965);
    if (section != null && section.equals(WalletCreateRequest.class)) { section = null; }
    if (section == null) {
      if (this.merchantId != null) {
        // strict decides whether the exact Identifier class is passed along with the group or null
        // is passed instead.
        out.writeGroup(2, strict, strict ? Identifier.class : null, this.merchantId);
      }
      else {
        throw new RequiredFieldException("WalletCreateRequest", "merchantId");
      }

    }
  }

  @Override
  public final void describeFields(TextBuilder buffer, ThemeVariant policy) {
    buffer.append("WalletCreateRequest{");
    if (policy.hasDefault()) {
      buffer.append("..}");
    }
    else {
      // The redacted form of merchantId is what gets printed, not the raw field; the code below
      // handles a null result.
      Message2 payload = Redaction.digestMessage(this.merchantId, 1);
      Theme slot = policy.getSlot(2);
      // The field is printed only when the slot is not enabled and either a payload exists or the
      // slot is visible. For example, a null payload with an invisible slot prints nothing.
      if (!slot.isEnabled() && (payload != null || slot.isVisible())) {
        StringBuilder x = buffer.builder;
        x.append("merchantId*");
        buffer.append("=");
        // The cases are tried in order: "null" first, then "{..}" when the slot has a default, and
        // otherwise the full value.
        if (payload == null) {
          buffer.append("null");
        }
        else if (slot.hasDefault()) {
          buffer.append("{..}");
        }
        else {
          PrintHelper.appendValue(payload, slot, buffer);
        }

      }

      buffer.append("}");
    }
  }

  @Override
  public final String toString() {
    TextBuilder buffer = new TextBuilder();
    describeFields(buffer, ThemeVariant.STYLE_PRIMARY);
    return buffer.toString();
  }
}
