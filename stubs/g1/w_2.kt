// Stands in for Firebase Sessions' SessionFirelogPublisherImpl.mayLogSession launched block under its machine name
// (g1.w_2(publisher, session, completion); firebase-sessions is not served): the new session's event handed to the
// publisher (th.u0_2.log). app.coroutines.DispatchSuspendLambda kind 15 and th.d1_2 launch it.
package g1

import kotlin.coroutines.Continuation

class w_2(private val publisher: th.u0_2, private val session: th.SessionDetails, completion: Continuation<*>?) :
    Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<*>): Any? {
        publisher.log(session)
        return Unit
    }
}
