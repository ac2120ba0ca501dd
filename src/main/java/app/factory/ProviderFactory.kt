package app.factory

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.graphics.Path
import android.os.CancellationSignal
import app.devicecheck.Trigger as DeviceCheckType
import app.dispatch3.Block
import app.dispatch3.DispatchHelper
import androidx.compose.foundation.ScrollState as MeasurementConfig
import app.icons.IconSet
import app.image.ImageRequest
import androidx.compose.runtime.snapshots.SnapshotStateObserver as ListSelector
import app.websocket.SocketListener as LogTag
import app.map.ViewMapper
import app.modes.Mode
import app.processing.ProcessorConfig
import app.range.Bounds
import app.sqlite.SQLiteConnectionProxy
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonNull
import app.logging.Logger2 as NamedLogger
import app.ui.widgets.ResultBinding
import app.ui5.ChangeListenerBinding
import com.stripe.android.financialconnections.model.Balance
import com.stripe.android.financialconnections.model.BalanceRefresh
import com.stripe.android.financialconnections.model.OwnershipRefresh

/**
 * Each instance yields one value chosen by kind; kinds 10, 14 and 15 yield null and any kind
 * outside 0..28 yields Unit.
 */
class ProviderFactory(@JvmField val kind: Int) : Function0<Any?> {
    /**
     * A LogTag owner always maps to kind 13, the NamedLogger built from LogTag's simple class
     * name.
     */
    constructor(owner: LogTag) : this(13)

    override operator fun invoke(): Any? = when (kind) {
        // Kind 0 never returns a value; invoking it always throws IllegalStateException.
        0 -> error("CompositionLocal LocalLifecycleOwner not present")
        1 -> ListSelector { ViewMapper(5)(it) }.apply { start() }
        // Reflection failures are swallowed by runCatching, so callers get null instead of an
        // exception when the method is absent or inaccessible.
        2 -> runCatching {
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        }.getOrNull()
        // Null when the proxy's lazy method is unresolved or the lookup of beginTransaction(int,
        // listener, int, CancellationSignal) on its return type fails.
        3 -> runCatching {
            (SQLiteConnectionProxy.methodLazy.value ?: return@runCatching null)
                .returnType?.getDeclaredMethod(
                    "beginTransaction",
                    java.lang.Integer.TYPE,
                    SQLiteTransactionListener::class.java,
                    java.lang.Integer.TYPE,
                    CancellationSignal::class.java,
                )
        }.getOrNull()
        4 -> DeviceCheckType.values()
        5 -> Block.INSTANCE
        6 -> DispatchHelper()
        7 -> MeasurementConfig(0)
        8 -> ProcessorConfig(0)
        9 -> ImageRequest(LinkedHashMap())
        10 -> null
        11 -> IconSet.defaultSet
        12 -> Path()
        13 -> NamedLogger(LogTag::class.java.simpleName)
        14 -> null
        15 -> null
        16 -> Mode.values()
        17 -> Bounds(0, 0)
        18 -> Balance.Type.a()
        19 -> BalanceRefresh.BalanceRefreshStatus.a()
        20 -> OwnershipRefresh.Status.a()
        21 -> JsonPrimitive.serializer().descriptor
        22 -> JsonNull.serializer().descriptor
        23 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        24 -> JsonObject.serializer().descriptor
        25 -> JsonArray.serializer().descriptor
        26 -> ChangeListenerBinding()
        27 -> ResultBinding()
        28 -> Unit
        else -> Unit
    }
}
