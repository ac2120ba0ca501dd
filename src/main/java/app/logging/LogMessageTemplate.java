/*
 * Lazily builds a log message of tag, label and tag, followed by a payload rendered by
 * ThrowableLogPayload kind 0. Kinds 0 to 2 render the payload itself. Any other kind treats the
 * payload as a ResponseEntry, inserts its result id as res#id, and renders that entry's inner
 * payload.
 */
package app.logging;

import java.util.Objects;

import app.log.FormattedMessage;
import app.log.MessageSupplier;
import message.Message2;
import app.model3.ResponseEntry;

public final class LogMessageTemplate implements MessageSupplier {

  public final int kind;
  public final String tag;
  public final String label;
  public final Message2 payload;

  public LogMessageTemplate(String tag, String label, Message2 payload, int kind) {
    this.kind = kind;
    this.tag = tag;
    this.label = label;
    this.payload = payload;
  }

  @Override
  public final FormattedMessage createMessage() {
    switch (kind) {
      case 0:
        return new FormattedMessage("{} {} {} {*}", new Object[]{tag, label, tag, new ThrowableLogPayload(0, payload)});
      case 1:
        return new FormattedMessage("{} {} {} {*}", new Object[]{tag, label, tag, new ThrowableLogPayload(0, payload)});
      case 2:
        Message2 message = payload;
        // With kind 2, a null payload throws NullPointerException while the message is built,
        // before any rendering.
        Objects.requireNonNull(message);
        return new FormattedMessage("{} {} {} {*}", new Object[]{tag, label, tag, new ThrowableLogPayload(0, message)});
      default:
        // If the payload is not a ResponseEntry this throws ClassCastException, and a null inner
        // body throws NullPointerException on the next lines.
        ResponseEntry response = (ResponseEntry) payload;
        Long responseId = response.resultId;
        Message2 body = response.payload;
        Objects.requireNonNull(body);
        return new FormattedMessage("{} {} {} res#{}: {*}", new Object[]{tag, label, tag, responseId, new ThrowableLogPayload(0, body)});
    }
  }

}
