package app.websocket

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString.Companion.toByteString

/**
 * Buffers written bytes and sends them as one binary message on [flush]. A socket has one stream:
 * a writer holds the stream's lock from its first write to its flush, or frames interleave.
 */
class WebSocketOutputStream(
    private val webSocket: RealWebSocket,
) : OutputStream() {
    private val buffer = ByteArrayOutputStream()

    override fun flush() {
        val data = buffer.toByteArray().toByteString()
        // Resetting before sending means a failed send drops the data rather than resending it
        // next flush.
        buffer.reset()
        // Locking the socket keeps sends from concurrent streams on one socket from interleaving.
        synchronized(webSocket) {
            webSocket.send(data)
        }
    }

    override fun write(i: Int) {
        buffer.write(i)
    }
}
