/*
 * Carries a required wallet Identifier and a repeated list of WalletTransaction messages as
 * message 963. parseField sets the wallet from field 2 and appends one transaction for each field
 * 3. writeTo writes the id, the wallet and then every transaction in list order. appendFields
 * renders the wallet digest and the whole list for toString.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Identifier;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

/** UpdateWalletTransactions: 963 */
public final class UpdateWalletTransactions implements Message2 {

    /*
        Types detected:
        2: walletId* = Identifier (group)
        3: transactions (repeated) = WalletTransaction (group)
    */

    public Identifier walletId;
    /**
     * Stays null until the first field 3 is read. Duplicates are kept, and the order follows the
     * order of reading.
     */
    public ArrayList<WalletTransaction> transactions;

    @Override
    public final boolean isInitialized() {
        // Only walletId is required; an absent or empty transaction list is still valid.
        return this.walletId != null;
    }

    @Override
    public final int getId() {
        return 963;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController controller, int fieldNumber)
            throws IOException {
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                return false;
            }
            // The list is created lazily on the first transaction, so a message without any keeps
            // it null.
            if (this.transactions == null) {
                this.transactions = new ArrayList<>();
            }
            this.transactions.add((WalletTransaction) messageReader.readMessage(controller));
        } else {
            this.walletId = (Identifier) messageReader.readMessage(controller);
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter s, boolean forRecord, Class superMessage)
            throws IOException {
        // Only null or this exact class is accepted; any other expected type throws before
        // writing.
        if (superMessage != null && !superMessage.equals(UpdateWalletTransactions.class)) {
            throw new RuntimeException(
                    UtilsKt.concatThreeStrings(
                            String.valueOf(UpdateWalletTransactions.class),
                            " does not extends ",
                            String.valueOf(superMessage)));
        }
        s.writeInt(1, 963);
        if (superMessage != null && superMessage.equals(UpdateWalletTransactions.class)) {
            superMessage = null;
        }
        if (superMessage != null) {
            return;
        }
        // walletId is checked after the message id is written, so a missing wallet throws with the
        // id already in the writer.
        Identifier identifier = this.walletId;
        if (identifier == null) {
            throw new RequiredFieldException("UpdateWalletTransactions", "walletId");
        }
        s.writeGroup(2, forRecord, forRecord ? Identifier.class : null, identifier);
        ArrayList<WalletTransaction> arrayList = this.transactions;
        if (arrayList != null) {
            Iterator<WalletTransaction> it = arrayList.iterator();
            while (it.hasNext()) {
                // Each transaction is written as its own field 3 group. forRecord picks
                // WalletTransaction.class or null as the type passed along.
                s.writeGroup(3, forRecord, forRecord ? WalletTransaction.class : null, it.next());
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("UpdateWalletTransactions{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        // The wallet goes through digestMessage, and the list, which may be null, goes through
        // redactMessages as a whole.
        fieldAppender.d(2, "walletId*", Redaction.digestMessage(this.walletId, 1));
        fieldAppender.e("transactions", Redaction.redactMessages(this.transactions), 3);
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
