// Stands in for kotlinx.coroutines.channels under machine names (package y90), as compiled code names the
// channel types: t_2 = ProducerScope (a channelFlow / callbackFlow block's scope), s_2 = SendChannel (the
// code's s_2.l(e) is trySend, mended in place), i_2 = Channel, v_2 = ReceiveChannel. Type aliases handing on
// to kotlinx-coroutines-core (app.lambdas.TaggedLambda kind 28, DispatchSuspendLambda kinds 6/7, a9.SuspendBlock
// kinds 2/15).
package y90

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

typealias t_2 = ProducerScope<Any?>

typealias s_2 = SendChannel<Any?>

typealias i_2 = Channel<Any?>

typealias v_2 = ReceiveChannel<Any?>
