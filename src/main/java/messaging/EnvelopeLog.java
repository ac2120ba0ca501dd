/*
 * Builds a log line for an envelope lazily, when get is called. Kind 0 labels it a response and
 * any other kind a message, each followed by the envelope, its id and whether a reply is required.
 */
package messaging;

import app.model3.Envelope;

import java.util.function.Supplier;

public final class EnvelopeLog implements Supplier {
	public final int kind;
	public final Envelope envelope;
	public final long envelopeId;
	public final boolean replyRequired;

	public EnvelopeLog(final Envelope envelope, final long envelopeId, final boolean replyRequired, final int kind) {
		this.kind = kind;
		this.envelope = envelope;
		this.envelopeId = envelopeId;
		this.replyRequired = replyRequired;
	}

	@Override
	public Object get() {
		switch (this.kind) {
			case 0:
				return "Envelope response: " + this.envelope + " envelopeId=" + this.envelopeId + " replyRequired=" + this.replyRequired;
			default:
				return "Envelope message: " + this.envelope + " envelopeId=" + this.envelopeId + " replyRequired=" + this.replyRequired;
		}
	}
}
