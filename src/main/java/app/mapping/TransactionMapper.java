/*
 * Converts wallet transaction payloads into view values, with the conversion chosen by mode. Mode
 * 0 maps a collection through ProviderFunction, mode 1 pairs a wallet id with transactions mapped
 * by ChatMapper mode 8, and mode 2 unwraps AppSettings data. Any other mode converts the older
 * transactions format with mapTransactions. DEFAULT is a shared instance in mode 2.
 */
package app.mapping;

import app.chat.ChatMapper;

import app.api.WalletOperationType;
import app.api.TransactionType;
import app.api.UpdateWalletTransactions;
import app.api.WalletTransaction;
import app.api.UpdateWalletTransactionsOld;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import app.analytics2.AppSettings;

import app.core4.ListMerger;

import app.driver.ui2.ProviderFunction;

import app.model3.Money;

import pairs.PairedList;

import payment.model.PaymentKind;
import payment.model.ValueHolder;

public final class TransactionMapper implements Function {

    public static final TransactionMapper DEFAULT = new TransactionMapper(2);
    public final int mode;

    public TransactionMapper(int mode) {
        this.mode = mode;
    }

    /**
     * Returns a pair of the lowest generation seen and the converted list; a null list gives -1
     * and an empty list.
     */
    public static PairedList mapTransactions(UpdateWalletTransactionsOld stored) {
        List<ValueHolder> l;
        Long token;
        ArrayList<WalletTransaction> transactions = stored.transactions;
        if (transactions != null) {
            l = new ArrayList<>(transactions.size());
            // -1 means that no generation has been seen yet, so the first transaction always sets
            // the token.
            token = -1L;
            for (WalletTransaction txn: transactions) {
                l.add(new ValueHolder(
                        txn.transactionId,
                        new Money(txn),
                        new Money(txn.balance, txn.currency),
                        mapTxnType(txn.category, txn.operation),
                        txn.category,
                        txn.operation,
                        txn.timestamp,
                        txn.comment
                ));

                // keep the lowest generation seen
                if (token == -1L || txn.generation < token) {
                    // Worked example: generations 7, 3 and 5 set the token to 7, then 3, and 5
                    // leaves it at 3.
                    token = txn.generation;
                }
            }
        } else {
            token = -1L;
            l = Collections.emptyList();
        }
        return new PairedList(token, l);
    }

    /**
     * A missing category falls back on the operation's direction: CREDIT is a top-up, anything
     * else is a payment.
     */
    private static PaymentKind mapTxnType(TransactionType type, WalletOperationType operationType) {
        if (type == null) {
            return operationType == WalletOperationType.CREDIT ? PaymentKind.TOP_UP : PaymentKind.PAYMENT;
        } else {
            // selected categories by ordinal; everything else counts as a payment
            switch (type.ordinal()) {
                case 1:
                    return PaymentKind.TOP_UP;
                case 16:
                case 32:
                    return PaymentKind.FINE;
                // This is the only category whose result depends on direction, in the same way as
                // a missing category.
                case 39:
                    return operationType == WalletOperationType.CREDIT ? PaymentKind.TOP_UP : PaymentKind.PAYMENT;
                default:
                    return PaymentKind.PAYMENT;
            }
        }
    }

    @Override
    public final Object apply(Object input) {
        switch (this.mode) {
            case 0: {
                return ListMerger.mapAll((Collection) input, new ProviderFunction(this));
            }
            case 1: {
                UpdateWalletTransactions source = (UpdateWalletTransactions) input;
                return new PairedList(
                        source.walletId,
                        ListMerger.mapAll(
                                source.transactions,
                                new ChatMapper(this, 8)
                        )
                );
            }
            case 2: {
                AppSettings pl = (AppSettings) input;
                return pl.data;
            }
        }
        // Every mode other than 0, 1 and 2 reaches this line and expects the older transactions
        // type.
        return mapTransactions((UpdateWalletTransactionsOld) input);
    }
}
