package app.driver;

import app.api.HeatmapResponse;
import app.core4.ServerClock;
import g8.c_2;

import d50.t_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import q50.a2_2;

/**
 * Builds waits timed by a heatmap response's expiry. accept with any kind other than 0 stores the
 * response's expireTime minus the ServerClock's now in the owner's a field; kind 0 pushes TRUE to
 * the owner's d subject instead. In apply_2, kinds 2 and 3 hand a stream to l with a kind 4 or
 * kind 5 instance. Those build an a2_2 from a as milliseconds and from the owner's e scheduler.
 * Since a is read when apply_2 runs, accept has to store it first for the wait to match the latest
 * response.
 */
public final class ScheduleRetry implements g50.f_2, g50.h_2 {

    public final int kind;
    public final c_2 owner;

    public ScheduleRetry(final c_2 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply_2(final Object o) {
        switch (this.kind) {
            case 2: {
                final d50.m_2 flow = (d50.m_2) o;
                final c_2 state = this.owner;
                state.getClass();
                // The new instance shares owner, so it reads a when it is itself called, not now.
                return flow.l(new ScheduleRetry(state, 4));
            }
            case 3: {
                final d50.m_2 flow = (d50.m_2) o;
                final c_2 state2 = this.owner;
                state2.getClass();
                return flow.l(new ScheduleRetry(state2, 5));
            }
            case 4: {
                final c_2 state3 = this.owner;
                final long delay = state3.a;
                final TimeUnit unit = TimeUnit.MILLISECONDS;
                final t_2 scheduler = (t_2) state3.e;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // A response that has already expired leaves a negative a, which Math.max turns
                // into a zero delay.
                return e0.d_2.C(new a2_2(Math.max(delay, 0L), scheduler));
            }
            default: {
                final c_2 state4 = this.owner;
                final long delay = state4.a;
                final TimeUnit unit = TimeUnit.MILLISECONDS;
                final t_2 scheduler = (t_2) state4.e;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // Same as kind 4; any kind other than 2, 3 and 4 reaches here.
                return e0.d_2.C(new a2_2(Math.max(delay, 0L), scheduler));
            }
        }
    }

    @Override
    public void accept(final Object o) {
        switch (this.kind) {
            case 0:
                ((d60.b_2) this.owner.d).onNext(Boolean.TRUE);
                return;
            default:
                final HeatmapResponse response = (HeatmapResponse) o;
                final c_2 state = this.owner;
                final long now = ((ServerClock) state.c).now();
                // Example: an expireTime of 1000000 with now at 940000 stores 60000 ms.
                state.a = response.expireTime - now;
                return;
        }
    }
}
