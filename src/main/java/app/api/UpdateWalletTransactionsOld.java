/*
 * Wraps a list of wallet transactions in a message with type id 265. mergeFieldFrom appends each
 * field-2 entry to a list created on first use, so entries keep their wire order. writeTo writes
 * the type id and then one nested group per transaction, and a null list produces only the type
 * id. No field is required, so isInitialized is always true, and toString renders a redacted list.
 */
package app.api;

import java.io.IOException;
import java.util.ArrayList;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import com.google.android.gms.internal.measurement.k4_2;
import app.util.UtilsKt;

public final class UpdateWalletTransactionsOld implements Message2 {
  public ArrayList transactions;

  public UpdateWalletTransactionsOld() {
  }

  @Override
  public int getId() {
    return 265;
  }

  
  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public boolean mergeFieldFrom(MessageReader in, BaseViewController cls, int field) throws IOException {
    switch (field) {
      default: {
        // Fields other than 2 are not consumed and return false.
        return false;
      }
      case 2: {
        if (this.transactions == null) {
          this.transactions = new ArrayList();
        }
        // The cast throws ClassCastException if a nested message of another type arrives under
        // field 2.
        this.transactions.add((WalletTransaction) in.readMessage(cls));
        return true;
      }
    }
  }
  @Override
  public void writeTo(MessageWriter out, boolean writeRequiredMarker, Class cls) throws IOException {
    // Any class other than null or this one throws before the type id is written.
    if (cls != null && !cls.equals(UpdateWalletTransactionsOld.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateWalletTransactionsOld.class), " does not extends ", String.valueOf(cls)));
    }
    out.writeEnum(1, 265);
    if (cls != null && cls.equals(UpdateWalletTransactionsOld.class)) {
      cls = null;
    }
    if (cls == null) {
      if (this.transactions != null) {
        for (int i = 0; i < this.transactions.size(); i++) {
          WalletTransaction transactions = (WalletTransaction) this.transactions.get(i);
          // The WalletTransaction class is supplied only when writeRequiredMarker is true.
          out.writeGroup(2, writeRequiredMarker, writeRequiredMarker ? WalletTransaction.class : null, transactions);
        }
      }
    }
  }

  @Override
  public final void appendFieldsTo(TextBuilder out, ThemeVariant params) {
    out.append("UpdateWalletTransactionsOld{");
    // With hasDefault true, only 'UpdateWalletTransactionsOld{..}' is printed.
    if (params.hasDefault()) {
      out.append("..}");
      return;
    }
    k4_2 helper = new k4_2(3, out, params);
    helper.appendMessages("transactions", Redaction.redactMessages(this.transactions), 2);
    out.append("}");
    return;
  }


  @Override
  public String toString() {
    TextBuilder out = new TextBuilder();
    appendFieldsTo(out, ThemeVariant.STYLE_PRIMARY);
    return out.toString();
  }
}
