/*
 * Supplies, on each get call, a chain that reports an order stage change through
 * DriverServiceActor. When the new stage is in StageGroups.STAGES but the store's current stage is
 * not, the location is first geocoded through FetchHelper.fetchWithTimeout, and ChainedTask sends
 * the update afterwards. Otherwise sendUpdateOrderStatus is called directly. Either chain is then
 * passed through RuleApplier(15) and TaskRunner(13), which share one AtomicReference.
 */
package app.fetch;

import app.api.OrderStage;

import app.comm.SucceededEndpointStore;

import app.model3.Address2;
import app.model3.Identifier;
import app.model3.Location;

import app.driver.router.DriverServiceActor;

import app.driver.core.MultiFunction;

import app.factory2.ChainedTask;

import geocoding.Resolver;

import app.logging.Logger2;

import app.pricing.StageGroups;

import app.tasks.TaskRunner;

import app.core4.GeoMath;

import d50.h_2;
import d50.t_2;
import d50.u_2;

import e0.d_2;

import g50.j_2;

import o50.r_2;

import r50.f_2;
import r50.g_2;

import rx.RuleApplier;

import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionLoader implements j_2 {
    public final DriverServiceActor actor;
    public final Identifier identifier;
    public final Location location;
    public final Resolver fetcher;
    public final t_2 scheduler;
    public final OrderStage stage;
    public final SucceededEndpointStore store;

    public SessionLoader(DriverServiceActor driverServiceActor, Identifier identifier, OrderStage orderStage, SucceededEndpointStore succeededEndpointStore, Location location, Resolver callback, t_2 scheduler) {
        this.actor = driverServiceActor;
        this.identifier = identifier;
        this.stage = orderStage;
        this.store = succeededEndpointStore;
        this.location = location;
        this.fetcher = callback;
        this.scheduler = scheduler;
    }

    @Override
    public final Object get() {
        // A fresh reference on each get call, so the RuleApplier and TaskRunner of one chain share
        // it while separate calls never see each other's value.
        AtomicReference atomicReference = new AtomicReference(null);
        Logger2 log = FetchHelper.LOG;
        Set stages = StageGroups.STAGES;
        u_2 sendUpdateOrderStatus;
        // entering the stage group looks up the location first
        if (stages.contains(this.stage) && !stages.contains((OrderStage) this.store.stage())) {
            h_2 lookup = FetchHelper.fetchWithTimeout(this.location, this.fetcher, this.scheduler);
            MultiFunction mapper = new MultiFunction(26);
            // The lookup result is mapped by MultiFunction(26). The Optional passed to b holds an
            // Address2 of the raw location point, or is empty when location is null.
            u_2 address = d_2.B(new r_2(lookup, mapper, 1)).b(Optional.ofNullable(this.location != null ? new Address2(GeoMath.toPoint(this.location)) : null));
            ChainedTask chainedTask = new ChainedTask(this.actor, this.identifier, this.stage, this.store, 4);
            sendUpdateOrderStatus = d_2.D(new r50.i_2(address, chainedTask, 0));
        } else {
            // Example: when both the new and stored stages are in STAGES, or the new stage is
            // outside it, the code lands here and sends an Address2 of the point, or null when
            // there is no location.
            sendUpdateOrderStatus = this.actor.sendUpdateOrderStatus(this.identifier, this.stage, this.store, this.location != null ? new Address2(GeoMath.toPoint(this.location)) : null);
        }
        RuleApplier ruleApplier = new RuleApplier(15, this.actor, atomicReference);
        u_2 g10 = d_2.D(new g_2(sendUpdateOrderStatus, ruleApplier, 1));
        TaskRunner taskRunner = new TaskRunner(13, this.actor, atomicReference);
        return d_2.D(new f_2(g10, taskRunner, 0));
    }
}
