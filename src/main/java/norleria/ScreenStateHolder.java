/*
 * Builds one shared screen-state stream in the constructor. Screen states and dispatch results are
 * combined and mapped, then combined again with a connection state that starts at
 * Preloader.INSTANCE. The result passes through a RuleApplier given this holder and the chip host,
 * and is then wrapped for shared replay.
 */
package norleria;

import buffers.BufferSupplier;

import app.dispatch4.IdentityPredicate;

import app.analytics2.ChipHost;

import combiners.Combiner;

import app.util.FlowUtils;

import flow.Flow;
import io.reactivex.rxjava3.core.ObservableSource;

import subjects.StateSubject;

import app.logging.Logger2;

import rx.Preloader;
import rx.RuleApplier;

import operators.ConnectedFlow;
import operators.MappedFlow;
import operators.ReplayFlow;
import operators.ReplaySource;

import java.util.concurrent.atomic.AtomicReference;

public final class ScreenStateHolder {

    public final Logger2 logger = Logger2.forClass(ScreenStateHolder.class);

    public final ArgumentMapper mapper;
    public final Flow stateStream;

    public ScreenStateHolder(final ChipHost chipHostState,
                             final ObservableSource screenStates,
                             final ObservableSource dispatchResultStream) {
        super();

        // Selector 0 returns a list's first element, or null for a null or empty list.
        mapper = new ArgumentMapper(0);
        final StateSubject connectionState = StateSubject.withInitial(Preloader.INSTANCE);

        final Flow screenStateFlow
                = Flow.combine(screenStates,
                dispatchResultStream,
                new Combiner(8));
        final Combiner selector = new Combiner(9);

        final Flow selected
                = Flow.combine(FlowUtils.wrap(new MappedFlow(screenStateFlow, selector, 1)),
                        connectionState,
                        new Combiner(10))
                .transform(new RuleApplier(19, this, chipHostState));

        // Shared stream that keeps the latest state for new subscribers (buffer size 1)
        IdentityPredicate.requirePositive(1, "bufferSize");
        final BufferSupplier bufferSupplier = new BufferSupplier(24);
        final AtomicReference reference = new AtomicReference<>();
        // The source and the flow get the same AtomicReference and BufferSupplier, so both work on
        // one shared replay state.
        final ReplaySource replaySource = new ReplaySource(reference, bufferSupplier);
        final ReplayFlow replayFlow = new ReplayFlow(replaySource, selected, reference, bufferSupplier);
        // Apart from mapper and logger, the pipeline built here survives only as stateStream.
        this.stateStream = FlowUtils.wrap(new ConnectedFlow(replayFlow));
    }
}
