package binding;

import app.ride.processor.ProfileSwitchSupplier;
import app.ride.processor.RideProcessor;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;

/**
 * The deferred part of RideProcessor.authorize (kind 1, the one kind built): the account's logout on
 * both sessions (ProfileSwitchSupplier's CLOSE_AUTH work: the sign-in and driver sessions each told,
 * while active), then the two steps the caller hands over, in order (startupOperation's: the sign-in
 * session's reset, then its LogoutAccount state).
 */
public final class AuthorizeTask implements io.reactivex.rxjava3.functions.Supplier<CompletableSource> {
    public final RideProcessor processor;
    public final io.reactivex.rxjava3.functions.Action firstStep;
    public final io.reactivex.rxjava3.functions.Action secondStep;
    public final int kind;

    public AuthorizeTask(RideProcessor processor, g50.a_2 firstStep, g50.a_2 secondStep, int kind) {
        this.processor = processor;
        this.firstStep = firstStep;
        this.secondStep = secondStep;
        this.kind = kind;
    }

    @Override
    public final CompletableSource get() {
        Completable logout = Completable.wrap((CompletableSource) new ProfileSwitchSupplier(processor, 2).get());
        return logout.andThen(Completable.fromAction(firstStep)).andThen(Completable.fromAction(secondStep));
    }
}
