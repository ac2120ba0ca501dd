/*
 * Gives access to a session's websocket output stream and a way to close it.
 */
package app.logging;

import app.websocket.WebSocketOutputStream;

public interface SessionSource {

  WebSocketOutputStream getSession();

  void close();
}
