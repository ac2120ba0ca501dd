package app.overview;

import app.core3.PresenceStreams;
import app.core3.SourceStreams;
import app.core3.StateStreams;
import app.core3.SubjectStreams;

/**
 * The driver's overview streams as app.inject.AppComponent.createController() gathers them: the
 * ladder (historyStoreProvider, PresenceStreams), the statistics (statusStoreProvider,
 * SubjectStreams), the records (recordStoreProvider, StateStreams) and the profile
 * (profileStoreProvider, SourceStreams). The callers name it app.overview.OverviewModel, as they
 * names createWatcher()'s settings model (a renamer collision: the two constructors take other
 * parts). The ladder screen reads it as its app.flow.FlowProvider (getFlow); the subscription
 * details screen (ScreenFactory kind 9) as its app.storage.Storage: presence = the ladder, whose
 * levels give the rate plans, state = the subscription info.
 */
public final class OverviewStreams extends app.storage.Storage implements app.flow.FlowProvider {
    public final PresenceStreams ladder;
    public final SubjectStreams statistics;
    public final StateStreams records;
    public final SourceStreams profile;

    public OverviewStreams(PresenceStreams ladder, SubjectStreams statistics, StateStreams records, SourceStreams profile) {
        this.ladder = ladder;
        this.statistics = statistics;
        this.records = records;
        this.profile = profile;
        this.presence = ladder;
        this.state = records;
    }

    /**
     * The ladder screen's values (CheckoutScreen kind 0's presenter, the component's presenter()):
     * the latest ladder (1290), the subscription info (409) and the month's statistics (1279) as
     * they change, each combination turned into a RouteSummary by DispatchFunctions 14. The month is
     * assumed (the ladder's thresholds count active days; no reader names the period). No message
     * carries the "average acceptance time" DispatchFunctions 14 takes fourth, while the ladder view
     * reads that slot as the acceptance rate and unboxes it: the month's acceptance rate (assumed).
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public flow.Flow getFlow() {
        io.reactivex.rxjava3.core.Observable ladders = io.reactivex.rxjava3.core.Observable.wrap(ladder.subject)
                .filter(value -> ((java.util.Optional) value).isPresent())
                .map(value -> ((java.util.Optional) value).get());
        app.pricing.dispatch.DispatchFunctions summary = new app.pricing.dispatch.DispatchFunctions(14);
        return flow.Flow.from(io.reactivex.rxjava3.core.Observable.combineLatest(ladders,
                io.reactivex.rxjava3.core.Observable.wrap(records.observeChanges()),
                io.reactivex.rxjava3.core.Observable.wrap(statistics.observeFor(app.api.StatsPeriod.MONTH)),
                (ladderValue, info, month) -> summary.apply(new Object[]{ladderValue, info, month,
                        ((app.api.DriverStatistics) month).acceptanceRate})));
    }
}
