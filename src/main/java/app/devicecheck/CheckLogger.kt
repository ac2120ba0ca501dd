package app.devicecheck

import app.emulator.ValueProvider
import io.reactivex.rxjava3.functions.Consumer

// Logs how one emulator check ended; kind 6 takes its error, any other kind its result
class CheckLogger(
    val provider: ValueProvider,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        val checkerName = provider.javaClass.simpleName
        when (kind) {
            6 -> ChainBuilder.logger.error(
                RuntimeException("Error on checking emulator on: " + checkerName + ", error: " + value)
            )
            else -> ChainBuilder.logger.debug("Checked emulator on: " + checkerName + ", result: " + value)
        }
    }
}
