/*
 * Script function that logs a measurement event through the proxy. It takes a string argument and
 * an optional object of parameters, and sends them with the time and name of the event currently
 * held in config. It always returns Completion.DEFAULT.
 */
package app.obvedex;

import android.os.Bundle;
import android.os.RemoteException;

import app.driver.EvaluationContext;
import common.Assert;
import measurement.MeasurementProxy;

public final class MeasurementEventFunction extends BaseFunction {
	public final MeasurementProxy measurementProxy;
	public final MeasurementConfig config;
	
	public MeasurementEventFunction(MeasurementProxy measurementProxy, MeasurementConfig config) {
		this.measurementProxy = measurementProxy;
		this.config = config;
	}
	
	@Override
	public final Value evaluate(EvaluationContext context, Value... vals) {
		boolean b2;
		int len = vals.length;
		// Exactly one or two arguments are accepted; any other count fails checkArgument.
		switch (len) {
		case 1:
			b2 = true;
			len = 1;
			break;
		case 2:
			b2 = true;
			len = 2;
			break;
		default: b2 = false;
		}
		Assert.checkArgument(b2);
		b2 = vals[0] instanceof StringValue;
		Assert.checkArgument(b2);
		Value val2;
		if (len > 1) val2 = vals[1];
		else val2 = Completion.DEFAULT;
		// The second argument must be absent, represented by DEFAULT, or an ObjectValue.
		if (val2 == Completion.DEFAULT) b2 = true;
		else {
			b2 = val2 instanceof ObjectValue;
			if (b2) b2 = true;
		}
		Assert.checkArgument(b2);
		MeasurementEvent event = config.eventHolder.event;
		String str = ((StringValue)vals[0]).value;
		Bundle bundle;
		// When no parameters are given, the bundle passed to logEvent is null.
		if (val2 != Completion.DEFAULT) bundle = Ops.toBundle(((ObjectValue)val2).value);
		else bundle = null;
		try {
			MeasurementProxy prx = measurementProxy;
			long time = event.date.getTime();
			String name = event.name;
			prx.logEvent(time, bundle, name, str);
		} catch (RemoteException e) {
			String msg = e.getMessage();
			msg = "Error calling measurement proxy:".concat(String.valueOf(msg));
			Ops.logWarning(msg);
		}
		return Completion.DEFAULT;
	}
}
