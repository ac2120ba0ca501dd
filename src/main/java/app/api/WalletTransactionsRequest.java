/*
 * Carries a wallet Identifier and a generation number as wire message 962, in fields 2 and 3. Both
 * are required: hasRequiredFields checks both, and write throws RequiredFieldException at the
 * first one still null. print shows walletId through Redaction.digestMessage instead of as a full
 * nested message.
 */
package app.api;

import app.model3.Identifier;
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

public final class WalletTransactionsRequest implements Message2 {
  public Identifier walletId;

  /**
   * Held as Long so an unread generation is null; 0 counts as a set value and is written.
   */
  public Long generation;

  public WalletTransactionsRequest() {
  }

  @Override
  public int getId() {
    return 962;
  }

  @Override
  public boolean hasRequiredFields() {
    return walletId != null
        && generation != null;
  }

  @Override
  public boolean readField(final MessageReader reader, final BaseViewController controller, final int fieldNumber) throws IOException {
    switch (fieldNumber) {
      case 2:
        // A later field 2 replaces any identifier read earlier.
        walletId = reader.readMessage(controller);
        return true;
      case 3:
        generation = reader.readLong();
        return true;
    }
    return false;
  }

  @Override
  public void write(final MessageWriter writer, final boolean sendWrappedMLets, final Class stamp) throws IOException {
    if (stamp != null && !stamp.equals(WalletTransactionsRequest.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(WalletTransactionsRequest.class), " does not extends ", String.valueOf(stamp)));
    }
    writer.writeEnum(1, 962);
    // Once past the check above, stamp is null or this class, so baseIfEmpty is null here and both
    // fields are written.
    final Class baseIfEmpty = stamp != null && stamp.equals(WalletTransactionsRequest.class) ? null : stamp;
    if (baseIfEmpty == null) {
      if (walletId == null) {
        throw new RequiredFieldException("WalletTransactionsRequest", "walletId");
      }
      writer.writeGroup(2, sendWrappedMLets, sendWrappedMLets ? Identifier.class : null, walletId);
      // walletId has already been written when a null generation throws.
      if (generation == null) {
        throw new RequiredFieldException("WalletTransactionsRequest", "generation");
      }
      writer.writeInt64(3, generation);
    }
  }

  @Override
  public final void print(final TextBuilder sb, final ThemeVariant theme) {
    sb.append("WalletTransactionsRequest{");
    if (theme.hasDefault()) {
      sb.append("..}");
      return;
    }
    final k4_2 fields = new k4_2(3, sb, theme);
    fields.d(0x2, "walletId*", Redaction.digestMessage(walletId, 1));
    fields.f("generation*", 0x3,
        Redaction.redactValue(1, generation));
    sb.append("}");
  }

  @Override
  public final String toString() {
    final TextBuilder sb = new TextBuilder();
    print(sb, ThemeVariant.STYLE_PRIMARY);
    return sb.toString();
  }
}
