/*
 * Produces the completable that sends one envelope for a session handler. With useResponse false
 * it returns host.send for the envelope. With it true, it builds a stream from a one-element array
 * holding the envelope and hands it to the command sender through ActionHandler kind 22, without
 * calling host. The timeout passed to the constructor is not stored.
 */
package messaging;

import androidx.fragment.app.x_2;

import app.dispatch2.DispatchingSupplier;
import app.handlers.BaseSessionHandler;
import app.dispatch8.ActionHandler;
import app.model3.Envelope;
import commands.CommandSender;

public final class EnvelopeSender implements EnvelopeLogListener {
	public final CommandSender source;
	public final boolean useResponse;
	public final Envelope envelope;

	public EnvelopeSender(final CommandSender source, final boolean useResponse,
						  final long timeoutMs, final Envelope envelope) {
		this.source = source;
		this.useResponse = useResponse;
		this.envelope = envelope;
	}

	@Override
	public d50.a_2 run(final BaseSessionHandler host) {
		if (this.useResponse) {
			final Object[] array = {this.envelope};
			final int size = x_2.b;
			final DispatchingSupplier index = new DispatchingSupplier(array, 0);
			final d50.h_2 response = e0.d_2.B(new o50.f_2(index, 3));
			final ActionHandler buffer = new ActionHandler(this.source, 22);
			return e0.d_2.z(new m50.a_2(5, response, buffer));

		} else {
			return host.send(this.envelope);
		}
	}
}
