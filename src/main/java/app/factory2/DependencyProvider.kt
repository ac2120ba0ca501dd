/*
 * Turns one upstream value into a dependency chosen by kind: wrappers around an account source or
 * interface settings, values derived from a Context, a next-action handler found by reflection,
 * one of twelve gate classes, or a RequestFactory variant. The upstream source is asked for its
 * value on every get() call and nothing is kept here, so each call builds its result again.
 */
package app.factory2

import app.source.Source as AccountRepository
import android.content.Context
import com.google.android.gms.internal.measurement.g5
import app.model3.TypeRegistry as ServiceClient
import ui.InterfaceSettings
import app.emulator.ValueProvider as ViewComponent
import java.util.Stack

class DependencyProvider(val source: w30.f_2<*>, val kind: Int) : w30.c_2<Any> {

    /**
     * The first argument is dropped; only source and kind are kept.
     */
    constructor(ignored: Any?, source: w30.f_2<*>, kind: Int) : this(source, kind)

    override fun get(): Any? {
        // The source is read even for kind 8, whose result does not use it.
        val source_ = source.get()
        return when (kind) {
            0 -> StreamHolder(source_ as AccountRepository)
            1 -> InterfaceFeature(source_ as InterfaceSettings)
            2 -> (source_ as ViewComponent).provideValue()
            3 -> f20.c_2(source_ as Function1<Class<*>, Stack<Class<*>>>)
            4 -> f20.j_2(source_ as Function1<Class<*>, Class<*>?>)
            5 -> {
                val context = source_ as Context

                // The package name is the only thing taken from the context.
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

                ob.a_2.e(nextActionHandler)
                nextActionHandler
            }
            8 -> hz.c_2()
            // Kinds 9 through 20 each wrap the same ServiceClient in a different gate class.
            9 -> app.paygate.TransferGate(source_ as ServiceClient)
            10 -> app.paygate.BankAccountGate(source_ as ServiceClient)
            11 -> app.paygate.CreditGate(source_ as ServiceClient)
            12 -> app.paygate.WalletGate(source_ as ServiceClient)
            13 -> app.paygate.ProfileGate(source_ as ServiceClient)
            14 -> app.paygate.ReviewGate(source_ as ServiceClient)
            15 -> app.paygate.AddressGate(source_ as ServiceClient)
            16 -> app.paygate.PhoneGate(source_ as ServiceClient)
            17 -> app.paygate.EmailGate(source_ as ServiceClient)
            18 -> app.paygate.EmptyGate(source_ as ServiceClient)
            19 -> app.paygate.DetailGate(source_ as ServiceClient)
            20 -> app.paygate.LoginGate(source_ as ServiceClient)
            // Kinds 21 through 28 use RequestFactory variant kind minus 21; for example, kind 24
            // gives variant 3. Every other kind, including negative values and values above 28,
            // gets variant 8.
            21 -> provider.factory.RequestFactory(source_ as ServiceClient, 0)
            22 -> provider.factory.RequestFactory(source_ as ServiceClient, 1)
            23 -> provider.factory.RequestFactory(source_ as ServiceClient, 2)
            24 -> provider.factory.RequestFactory(source_ as ServiceClient, 3)
            25 -> provider.factory.RequestFactory(source_ as ServiceClient, 4)
            26 -> provider.factory.RequestFactory(source_ as ServiceClient, 5)
            27 -> provider.factory.RequestFactory(source_ as ServiceClient, 6)
            28 -> provider.factory.RequestFactory(source_ as ServiceClient, 7)
            else -> provider.factory.RequestFactory(source_ as ServiceClient, 8)
        }
    }
}
