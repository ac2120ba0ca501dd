// Stands in for Play services cloud messaging's executors (machine name db.h_2): b = the direct executor
// (the caller's thread), as db.RpcExecutor.
package db;

import java.util.concurrent.Executor;

public final class h_2 {
    public static final Executor b = RpcExecutor.instance;

    private h_2() {
    }
}
