package app.common;

import app.inject.MessageRouter;
import app.mapping.TransactionMapper;
import topup.TopUpManager;

/**
 * The wallet history feed the top-up owner's pending cache is filled from (ModelFactory kind 0
 * builds it over the server router and the top-up owner; ProviderFactory case 9 subscribes the
 * pending cache to it). Each wallet transactions page the server pushes (963,
 * UpdateWalletTransactions) goes out on {@code updates} as a (wallet id, transactions) pair, the
 * form TransactionMapper mode 1 gives and ListMapperFn 0 files; {@code context} is the top-up
 * owner whose balance responses case 9 maps next to it. As PageCacheRegistry registers the same
 * message for its generation cache; the two are not built together.
 */
public final class ScreenHost {
    public final d60.h_2 updates = new d60.h_2();
    public final MessageRouter router;
    public final TopUpManager context;

    public ScreenHost(MessageRouter router, TopUpManager context) {
        this.router = router;
        this.context = context;
        TransactionMapper mapper = new TransactionMapper(1);
        router.addHandler(963, message -> {
            updates.onNext(mapper.apply(message));
            return Boolean.TRUE;
        });
    }
}
