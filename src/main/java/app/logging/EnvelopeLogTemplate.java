/*
 * Lazily builds a log message for one envelope entry. It prints the tag, the label, the tag again
 * and then env#timestamp-detail, followed by the payload rendered by ThrowableLogPayload kind 0.
 */
package app.logging;

import app.log.FormattedMessage;
import app.log.MessageSupplier;
import message.Message2;

public final class EnvelopeLogTemplate implements MessageSupplier {

  public final int kind;
  public final String tag;
  public final String label;
  public final long timestamp;
  public final String detail;
  public final Message2 payload;

  public EnvelopeLogTemplate(String tag, String label, long timestamp, String detail, Message2 payload, int kind) {
    this.kind = kind;
    this.tag = tag;
    this.label = label;
    this.timestamp = timestamp;
    this.detail = detail;
    this.payload = payload;
  }

  @Override
  public final FormattedMessage createMessage() {
    // Every kind, not just 0, takes this single branch.
    switch (kind) {
      case 0:
      default:
        return new FormattedMessage("{} {} {} env#{}-{}: {*}", new Object[]{tag, label, tag, timestamp, detail, new ThrowableLogPayload(0, payload)});
    }
  }
}
