/*
 * Given a ProfileKey, builds Completables over a NetworkMonitor's target and store. Kind 0 runs a
 * TaskDispatcher step on the target cache, then a TaskRunner step on the store, for that key. Any
 * other kind first selects from the store and compares the result with the key. It then combines
 * that result with a kind-0 PipelineFunction over the same monitor, so kind 0 is the shared final
 * stage.
 */
package app.factory2;

public final class PipelineFunction implements functions.ErrorListener {
    public final int kind;
    public final app.settings2.NetworkMonitor pipeline;

    public PipelineFunction(app.settings2.NetworkMonitor channelPipeline, int k) {
        this.kind = k;
        this.pipeline = channelPipeline;
    }

    @Override
    public final Object apply(Object obj1) {
        int m = this.kind;
        // The cast runs before the switch, so both kinds need a ProfileKey input.
        app.profile.ProfileKey profileKey = (app.profile.ProfileKey) obj1;

        switch (m) {
            case 0:
                app.settings2.NetworkMonitor pipeline = this.pipeline;
                app.callback.CallbackAdapter cache = (app.callback.CallbackAdapter) pipeline.target;
                app.dispatch2.TaskDispatcher op = new app.dispatch2.TaskDispatcher(6, cache, profileKey);
                io.reactivex.rxjava3.core.Completable deletion = app.util.FlowUtils.fromDeferred(new m50.h_2(op, 0));
                app.store.Store persistence = (app.store.Store) pipeline.store;
                app.tasks.TaskRunner movement = new app.tasks.TaskRunner(18, persistence, profileKey);
                // andThen keeps the order: the store step starts only after the cache step
                // completes, and an error in the cache step skips it.
                return deletion.andThen(app.util.FlowUtils.fromDeferred(new m50.g_2(movement, 2)));

            default:
                app.settings2.NetworkMonitor pipeline1 = this.pipeline;
                app.store.Store persistence2 = (app.store.Store) pipeline1.store;
                app.device.EnvironmentProbe mapper = new app.device.EnvironmentProbe(persistence2, 16);
                io.reactivex.rxjava3.core.Maybe source = app.util.FlowUtils.fromSource(new o50.s_2(mapper));
                app.supplier.Mapper idSelector = new app.supplier.Mapper(7);
                source.getClass();
                io.reactivex.rxjava3.core.Maybe selection = app.util.FlowUtils.fromSource(new o50.r_2(source, idSelector, 1));
                app.driver.core.MultiDispatcher intake = new app.driver.core.MultiDispatcher(persistence2, 22);
                selection.getClass();
                // cache() subscribes upstream only on the first subscription and replays the
                // outcome to later ones; each apply call builds its own cached Single.
                io.reactivex.rxjava3.core.Single select = app.util.FlowUtils.fromSource(new app.chain.LinkedSingle(selection, intake, 1)).cache();
                ItemUpdater result = new ItemUpdater(profileKey, 0);
                select.getClass();
                io.reactivex.rxjava3.core.Maybe selectResult = app.util.FlowUtils.fromSource(new k50.e_2(select, result, 1));
                PipelineFunction idResolver = new PipelineFunction(pipeline1, 0);
                selectResult.getClass();
                io.reactivex.rxjava3.core.Completable idSelect = app.util.FlowUtils.fromDeferred(new m50.a_2(5, selectResult, idResolver));
                return idSelect;
        }
    }
}
