package resolution

import app.api.AutocompleteHint
import app.factory2.AppContext
import app.model3.Address2
import app.navigation.DispatchTask

/**
 * A consumer by kind (app.factory2.DelegatingProvider kind 0 builds kind 3, the only one built):
 * kind 3 keeps the address a place hint resolved to in the search's address cache under the hint's
 * place id (app.navigation.DispatchTask kind 4), the store run as a completable the search context's
 * disposables track, as app.factory2.ChainedTask keeps a search's result list.
 */
class AddressResolver(@JvmField val kind: Int, @JvmField val context: AppContext, @JvmField val hint: AutocompleteHint) :
    io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            3 -> {
                val address = value as Address2
                val store = DispatchTask(context.repository, hint.placeId, address, 4)
                context.disposables.c(e0.d_2.z(m50.g_2(store, 2)).j())
            }
            else -> throw IllegalArgumentException("AddressResolver kind $kind is built by no caller")
        }
    }
}
