// Stands in for Play services cloud messaging's one-way request to the Play services process (machine name
// db.m_2): a = its request id, b = what it asks (2: a message was handled), c = its data, d = the request's
// kind as built (0: one-way, no answer expected).
package db;

import android.os.Bundle;

public final class m_2 {
    public final int a;
    public final int b;
    public final Bundle c;
    public final int d;

    public m_2(int requestId, int what, Bundle data, int kind) {
        this.a = requestId;
        this.b = what;
        this.c = data;
        this.d = kind;
    }
}
