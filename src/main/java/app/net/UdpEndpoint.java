/*
 * Holds a UDP target address and port, a buffer size and a timeout. It opens a DatagramSocket
 * during construction, which is why the constructor can throw SocketException.
 */
package app.net;

import java.net.DatagramSocket;
import java.net.SocketException;

public final class UdpEndpoint {
    public final String address;

    public final DatagramSocket socket = new DatagramSocket();

    public final int port;

    public final int bufferSize;

    public final long timeoutMillis;

    public boolean closed;

    public UdpEndpoint(String address, int port, int bufferSize, long timeout) throws SocketException {
        this.address = address;
        this.port = port;
        this.bufferSize = bufferSize;
        this.timeoutMillis = timeout;
        this.closed = false;
    }
}
