// Stands in for the Stripe Android SDK's payment-element view model under its machine name (machine
// name x10.f0_2; the Stripe Android SDK is not served): it holds what
// app.core5.ScopedHolder.buildPaymentElementViewModel builds it from (the application, the arguments
// provider, the element kind, the work context, the product-usage tokens, the analytics request
// factory and executor, the logger); nothing reads it back.
package x10;

import android.app.Application;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

public class f0_2 {
    public final Application application;
    public final Object argsProvider;
    public final b_2 elementType;
    public final CoroutineContext workContext;
    public final Set<?> productUsageTokens;
    public final a_2 requestFactory;
    public final z00.j_2 requestExecutor;
    public final r00.b_2 logger;

    public f0_2(Application application, Object argsProvider, b_2 elementType, CoroutineContext workContext,
            Set<?> productUsageTokens, a_2 requestFactory, z00.j_2 requestExecutor, r00.b_2 logger) {
        this.application = application;
        this.argsProvider = argsProvider;
        this.elementType = elementType;
        this.workContext = workContext;
        this.productUsageTokens = productUsageTokens;
        this.requestFactory = requestFactory;
        this.requestExecutor = requestExecutor;
        this.logger = logger;
    }
}
