// Stands in for a shrunk Play services measurement flag set (its flags under machine names; the served SDK's names differ): each flag holds its default value.
package com.google.android.gms.internal.measurement;

import app.analytics2.FlagStore;

public final class h7_2 {

    /** One measurement flag; {@code b()} reads its value. */
    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
            FlagStore.flags.add(this);
        }

        public Object b() {
            return value;
        }
    }

    // Defaults assumed: no caller shows them.
    public static final Flag o0 = new Flag(0L);
    public static final Flag N = new Flag(null);
    public static final Flag P = new Flag(0L);
    public static final Flag q0 = new Flag(0L);
    public static final Flag A = new Flag(0L);
    public static final Flag S = new Flag(0L);
    public static final Flag h0 = new Flag(0L);
    public static final Flag g0 = new Flag(0L);
    public static final Flag t = new Flag(0L);
    public static final Flag d0 = new Flag(0L);
    public static final Flag a0 = new Flag(null);
    public static final Flag Z = new Flag(0L);
    public static final Flag B = new Flag(0L);
    public static final Flag m0 = new Flag(0L);
    public static final Flag k0 = new Flag(0L);
    public static final Flag T = new Flag(0L);
    public static final Flag O = new Flag(0L);

    private h7_2() {
    }
}
