// Stands in for the Stripe Android SDK's analytics request executor under its machine name (machine name
// z00.j_2; the Stripe Android SDK and its analytics service are not here): a(request) = executeAsync;
// nothing is sent, the request is written to the logger on the work context
// (app.core5.ScopedHolder.submitRequest).
package z00;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public class j_2 {
    public final r00.b_2 logger;
    public final CoroutineContext workContext;

    public j_2(r00.b_2 logger, CoroutineContext workContext) {
        this.logger = logger;
        this.workContext = workContext;
    }

    /** executeAsync(request). */
    public void a(x10.a_2.Request request) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(workContext), workContext, CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    logger.info("Event: " + request);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
