/*
 * Message 961 describing a wallet update: wallet and merchant Identifiers, a generation number,
 * the merchant name, a repeated Money balance and a repeated list of WalletTransaction entries.
 * parseField fills one field per tag and appends to the lists for repeated tags. writeTo writes
 * the id in field 1 and then each field in tag order, and appendFields prints the fields through
 * Redaction. The four single-valued fields are required; both lists are optional.
 */
package app.api;

import app.model3.Identifier;
import app.model3.Money;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class UpdateWallet implements Message2 {
  public Identifier walletId;
  public Long generationNumber;
  public Identifier merchantId;
  public String merchantName;
  /**
   * A raw list of Money, filled in tag-7 order by parseField; writeTo emits one tag-7 group per
   * element.
   */
  public List balance;
  /**
   * A raw list of WalletTransaction, created on the first tag 8 and appended to in the order read.
   */
  public ArrayList authorizationTransactions;


  @Override
  public final int getId() {
    return 961;
  }

  @Override
  public final boolean isInitialized() {
    return (this.walletId != null) && (this.generationNumber != null) && (this.merchantId != null) && (this.merchantName != null);
  }

  @Override
  public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int i) throws IOException {
    // Tags 2, 3, 4, 5, 7 and 8 are handled. Tag 1, tag 6 and any other tag return false without
    // reading.
    if (i != 2) {
      if (i != 3) {
        if (i != 4) {
          if (i != 5) {
            if (i != 7) {
              if (i != 8) {
                return false;
              }
              // The list is created lazily, so a wallet with no transactions keeps a null list
              // rather than an empty one.
              if (this.authorizationTransactions == null) {
                this.authorizationTransactions = new ArrayList();
              }
              // Each tag-8 occurrence adds one entry. The cast throws ClassCastException if the
              // nested message is not a WalletTransaction.
              this.authorizationTransactions.add((WalletTransaction) reader.readMessage(baseViewController));
              return true;
            }
            if (this.balance == null) {
              this.balance = new ArrayList();
            }


            // Repeated tag 7 accumulates: reading three Money messages gives a three-element list
            // in read order.
            this.balance.add((Money) reader.readMessage(baseViewController));
          } else {
            this.merchantName = reader.readString();
          }
        } else {
          this.merchantId = (Identifier) reader.readMessage(baseViewController);
        }
      } else {
        this.generationNumber = reader.readInt64();
      }
    } else {
      this.walletId = (Identifier) reader.readMessage(baseViewController);
    }
    return true;
  }

  @Override
  public final void writeTo(MessageWriter writer, boolean withTypes, Class type) throws IOException {
    Class fieldsType;
    if (type != null && !type.equals(UpdateWallet.class)) {
      throw new RuntimeException(app.util.UtilsKt.concatThreeStrings(String.valueOf(UpdateWallet.class), " does not extends ", String.valueOf(type)));
    }
    writer.writeEnum(1, 961);
    if (type != null && type.equals(UpdateWallet.class)) {
      fieldsType = null;
    } else {
      fieldsType = type;
    }
    if (fieldsType == null) {
      Identifier walletIdentifier = this.walletId;

      // Required fields are checked in tag order as they are written, so a missing merchantName
      // throws after tags 1 to 4 are already on the writer.
      if (walletIdentifier == null) {
        throw new RequiredFieldException("UpdateWallet", "walletId");
      }

      Class walletIdType;
      if (withTypes) {
        walletIdType = Identifier.class;
      } else {
        walletIdType = null;
      }


      writer.writeGroup(2, withTypes, walletIdType, walletIdentifier);
      Long generation = this.generationNumber;
      if (generation == null) {
        throw new RequiredFieldException("UpdateWallet", "generationNumber");
      }

      writer.writeInt64(3, generation);
      Identifier merchantIdentifier = this.merchantId;
      if (merchantIdentifier == null) {
        throw new RequiredFieldException("UpdateWallet", "merchantId");
      }

      Class merchantIdType = null;
      if (withTypes) {
        merchantIdType = Identifier.class;
      }


      writer.writeGroup(4, withTypes, merchantIdType, merchantIdentifier);
      String str = this.merchantName;
      if (str == null) {
        throw new RequiredFieldException("UpdateWallet", "merchantName");
      }

      writer.writeString(5, str);
      List<Money> list = this.balance;
      // A null list writes nothing, and so does an empty one, so the two cannot be told apart
      // after a round trip.
      if (list != null) {
        for (Money money : list) {
          writer.writeGroup(7, withTypes, !withTypes ? null : Money.class, money);
        }
      }

      ArrayList arrayList = this.authorizationTransactions;
      if (arrayList == null) {

        // There are no transactions to write, so the message ends here.
        return;
      }
      Iterator it = arrayList.iterator();

      while (it.hasNext()) {
        WalletTransaction walletTransaction = (WalletTransaction) it.next();


        writer.writeGroup(8, withTypes, !withTypes ? null : WalletTransaction.class, walletTransaction);
      }
    }

  }

  @Override
  public final void appendFields(TextBuilder builder, ThemeVariant variant) {
    builder.append("UpdateWallet{");
    if (variant.hasDefault()) {
      builder.append("..}");
      return;
    }
    k4_2 appender = new k4_2(3, builder, variant);
    appender.d(2, "walletId*", Redaction.digestMessage(this.walletId, 1));
    appender.f("generationNumber*", 3, Redaction.redactValue(1, this.generationNumber));
    appender.d(4, "merchantId*", Redaction.digestMessage(this.merchantId, 1));
    appender.h(5, "merchantName*", Redaction.redactText(1, this.merchantName));
    appender.e("balance", Redaction.redactMessages(this.balance), 7);
    appender.e("authorizationTransactions", Redaction.redactMessages(this.authorizationTransactions), 8);

    builder.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendFields(builder, ThemeVariant.STYLE_PRIMARY);
    return builder.toString();
  }
}
