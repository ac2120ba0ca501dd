/*
 * Applies one enabled flag to three settings objects held in static fields of e0_2 (d, then e,
 * then f). Each is stamped with the current time and then passed to m or answered with a call to
 * e, depending on e0_2.b. Two steps sit between the blocks in a fixed order: after the first,
 * enabling sets l.o; after the second, enabling calls q9.c_2.c with the Application and l.b().
 * Each block is skipped when aa.a_2.b(e0_2.class) is true. A Throwable inside a block goes to
 * aa.a_2.a, so the later blocks still run.
 */
package analytics2;

import android.app.Application;

import d9.d0_2;
import d9.e0_2;
import d9.l;

import toggles.FeatureToggle;

public final class AnalyticsToggle implements FeatureToggle {

    @Override
    public void setEnabled(boolean enabled) {
        // When l.l_2 reads false, none of the three settings is touched and the call does nothing.
        if (l.l_2.get()) {
            e0_2 manager = e0_2.a;
            if (!aa.a_2.b(e0_2.class)) {
                try {
                    d0_2 setting = e0_2.d;
                    setting.d = enabled;
                    setting.a = System.currentTimeMillis();
                    if (e0_2.b.get()) {
                        manager.m(setting);
                    } else {
                        manager.e();
                    }
                } catch (Throwable t) {
                    aa.a_2.a(e0_2.class, t);
                }
            }
            // Only enabling sets l.o; passing false leaves it as it was rather than clearing it.
            if (enabled) {
                l.o = true;
            }
            e0_2 secondManager = e0_2.a;
            if (!aa.a_2.b(e0_2.class)) {
                try {
                    d0_2 setting = e0_2.e;
                    setting.d = enabled;
                    setting.a = System.currentTimeMillis();
                    if (e0_2.b.get()) {
                        secondManager.m(setting);
                    } else {
                        secondManager.e();
                    }
                } catch (Throwable t) {
                    aa.a_2.a(e0_2.class, t);
                }
            }
            // The Application cast throws ClassCastException if l.a() returns anything else, after
            // the first two settings were already written.
            if (enabled) {
                q9.c_2.c((Application) l.a(), l.b());
            }
            e0_2 thirdManager = e0_2.a;
            if (!aa.a_2.b(e0_2.class)) {
                try {
                    d0_2 setting = e0_2.f;
                    setting.d = enabled;
                    setting.a = System.currentTimeMillis();
                    if (e0_2.b.get()) {
                        thirdManager.m(setting);
                    } else {
                        thirdManager.e();
                    }
                } catch (Throwable t) {
                    aa.a_2.a(e0_2.class, t);
                }
            }
        }
    }
}
