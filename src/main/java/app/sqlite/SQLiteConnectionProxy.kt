package app.sqlite

import app.factory.ProviderFactory
import java.lang.reflect.Method

/**
 * The platform's hidden SQLiteDatabase.getThreadSession() method, looked up by reflection once,
 * on first use (ProviderFactory kind 2); null where the platform does not expose it. Kind 3 looks
 * up beginTransaction on its return type.
 */
object SQLiteConnectionProxy {
    @JvmField
    val methodLazy: Lazy<Method?> = lazy(LazyThreadSafetyMode.NONE) { ProviderFactory(2).invoke() as Method? }
}
