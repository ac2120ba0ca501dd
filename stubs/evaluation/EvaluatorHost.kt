// Stands in for Play services tag manager's holder of the custom-evaluator binder proxy (the tag-manager
// service is not served): proxy is the remote evaluator, whose calls may fail with a RemoteException.
package evaluation

import android.os.RemoteException

interface EvaluatorHost {
    val proxy: Proxy

    interface Proxy {
        @Throws(RemoteException::class)
        fun evaluate(expression: String, variables: Map<String, Any>?)
    }
}
