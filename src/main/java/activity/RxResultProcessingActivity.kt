package activity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import subjects.StateSubject
import java.util.concurrent.atomic.AtomicInteger

/**
 * An activity that starts another screen for a result and hands the result on as a stream: each
 * registerLauncher gives a launcher for the contract, and resultStream(contract) emits that launch's
 * result once and completes.
 */
abstract class RxResultProcessingActivity : AppCompatActivity() {
    private val streams = HashMap<ActivityResultContract<*, *>, StateSubject<Any?>>()

    /**
     * Registers the contract (at any time, not only before the activity starts) and returns its
     * launcher. The registration ends with the result, so each launch registers anew.
     */
    fun <I, O> registerLauncher(contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> {
        val stream = StateSubject.create<Any?>()
        streams[contract] = stream
        var launcher: ActivityResultLauncher<I>? = null
        launcher = activityResultRegistry.register(
            "rx_result_" + nextKey.getAndIncrement(), contract
        ) { result ->
            launcher?.unregister()
            // A contract may parse no result (null); the stream then only completes.
            if (result != null) {
                stream.onNext(result)
            }
            stream.onComplete()
        }
        return launcher
    }

    /** The result of the contract's latest launch; fails when the contract was never registered. */
    @Suppress("UNCHECKED_CAST")
    fun <I, O> resultStream(contract: ActivityResultContract<I, O>): StateSubject<O> =
        (streams[contract] ?: throw IllegalStateException("No launcher registered for $contract")) as StateSubject<O>

    /** registerLauncher under app.factory2.EventTrigger's name (its permission helper). */
    fun <I, O> register(contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> = registerLauncher(contract)

    /** resultStream under app.factory2.EventTrigger's name. */
    fun <I, O> result(contract: ActivityResultContract<I, O>): StateSubject<O> = resultStream(contract)

    companion object {
        private val nextKey = AtomicInteger()
    }
}
