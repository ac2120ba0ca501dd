package app.factory2

import accounts.AccountRepository
import android.content.Context
import com.google.android.gms.internal.measurement.g5
import model.ServiceClient
import ui.InterfaceSettings
import views.ViewComponent
import java.util.Stack

/**
 * Provider that resolves its source on every get() and wraps it by kind; the source type has to
 * match the kind or the cast throws.
 */
class DependencyProvider(val source: w30.f_2<*>, val kind: Int) : w30.c_2<Any> {

    /**
     * The first argument is discarded and exists only for this constructor shape.
     */
    constructor(ignored: Any?, source: w30.f_2<*>, kind: Int) : this(source, kind)

    override fun get(): Any? {
        val source_ = source.get()
        return when (kind) {
            0 -> AccountFeature(source_ as AccountRepository)
            1 -> InterfaceFeature(source_ as InterfaceSettings)
            2 -> (source_ as ViewComponent).provideValue()
            3 -> f20.c_2(source_ as Function1<Class<*>, Stack<Class<*>>>)
            4 -> f20.j_2(source_ as Function1<Class<*>, Class<*>?>)
            5 -> {
                val context = source_ as Context

                // Only the package name is taken from the context.
                y10.a_2(context.packageName)
            }
            6 -> g5.Z(source_ as Context)
            7 -> {
                val defaultNextActionHandler =
                    source_ as f20.j_2

                // Falls back to the given handler when the WeChat Pay handler cannot be loaded
                val nextActionHandler: f20.e_2<*> = runCatching {
                    val aClass = Class.forName("com.stripe.android.payments.wechatpay.WeChatPayNextActionHandler")
                    val constructor = aClass.getConstructor()
                    constructor.newInstance() as f20.e_2<*>
                }.getOrElse {
                    defaultNextActionHandler as f20.e_2<*>
                }

                // The chosen handler is passed to ob.a_2.e before it is returned.
                ob.a_2.e(nextActionHandler)
                nextActionHandler
            }
            8 -> hz.c_2()
            9 -> `is`.ClientBinding(source_ as ServiceClient)
            10 -> `is`.ClientAdapter(source_ as ServiceClient)
            11 -> `is`.ClientBridge(source_ as ServiceClient)
            12 -> `is`.ClientGateway(source_ as ServiceClient)
            13 -> `is`.ClientHandle(source_ as ServiceClient)
            14 -> `is`.ClientLink(source_ as ServiceClient)
            15 -> `is`.ClientPort(source_ as ServiceClient)
            16 -> `is`.ClientProxy(source_ as ServiceClient)
            17 -> `is`.ClientRelay(source_ as ServiceClient)
            18 -> `is`.ClientRoute(source_ as ServiceClient)
            19 -> `is`.ClientSession(source_ as ServiceClient)
            20 -> `is`.ClientWrapper(source_ as ServiceClient)
            // Kinds 21 through 28 map to ClientCall variants 0 to 7; every higher kind maps to
            // variant 8.
            21 -> provider.factory.ClientCall(source_ as ServiceClient, 0)
            22 -> provider.factory.ClientCall(source_ as ServiceClient, 1)
            23 -> provider.factory.ClientCall(source_ as ServiceClient, 2)
            24 -> provider.factory.ClientCall(source_ as ServiceClient, 3)
            25 -> provider.factory.ClientCall(source_ as ServiceClient, 4)
            26 -> provider.factory.ClientCall(source_ as ServiceClient, 5)
            27 -> provider.factory.ClientCall(source_ as ServiceClient, 6)
            28 -> provider.factory.ClientCall(source_ as ServiceClient, 7)
            else -> provider.factory.ClientCall(source_ as ServiceClient, 8)
        }
    }
}
