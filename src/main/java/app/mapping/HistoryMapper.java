/*
 * Turns a wallet update into a pair of its wallet id and its authorisation transactions, each
 * converted by ChatMapper mode 7 through ListMerger.mapAll.
 */
package app.mapping;

import app.chat.ChatMapper;

import app.api.UpdateWallet;

import java.util.function.Function;

import app.core4.ListMerger;

import app.logging.Logger2;

import pairs.PairedList;

public final class HistoryMapper implements Function {

    public final Logger2 log = Logger2.forClass(HistoryMapper.class);

    @Override
    public final Object apply(Object input) {
        UpdateWallet response = (UpdateWallet) input;
        return new PairedList(
                response.walletId,
                ListMerger.mapAll(response.authorizationTransactions, new ChatMapper(this, 7))
        );
    }
}
