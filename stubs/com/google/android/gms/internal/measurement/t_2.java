// Stands in for Play measurement's script interpreter under its machine name (the SDK's internal
// script engine, with its command set, is not served). c(scope, node): a plain value is already
// evaluated and comes back as it is; a command or block (o_2, m_2) would need the engine, which is
// not here, and fails. The scope is app.core5.ScopedHolder (untyped here while that class is left
// out). The int is the caller's kind, kept.
package com.google.android.gms.internal.measurement;

public final class t_2 {
    public final int a;

    public t_2(int kind) {
        this.a = kind;
    }

    public n_2 c(Object scope, n_2 node) {
        if (node instanceof o_2 || node instanceof m_2) {
            throw new UnsupportedOperationException("The measurement script engine is not available");
        }
        return node;
    }
}
