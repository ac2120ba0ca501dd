/*
 * Forwards the flag under the key "auto_init" to the r0_2 reached through the q_2 component that
 * we.g_2.c() looks up by class.
 */
package analytics2;

import eg.q_2;

import app.dispatch6.r0_2;

import toggles.FeatureToggle;

public final class AutoInitToggle implements FeatureToggle {

    @Override
    public void setEnabled(boolean enabled) {
        ((r0_2) ((q_2) we.g_2.c().b(q_2.class)).a.b).a("auto_init", enabled);
    }
}
