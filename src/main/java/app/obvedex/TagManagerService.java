/*
 * Binder service end that decodes incoming transaction codes into container loads, event pushes,
 * refreshes and cache clears. Loads, pushes and refreshes are queued on the executor as runnables
 * that hold this service, so the binder thread returns without waiting for the work. clearCache
 * instead empties the cache directly on the calling thread. The constructor builds the
 * ContainerLoader and the executor from the same context.
 */
package app.obvedex;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.analytics2.TaskRunnable;
import app.listeners.MultiTaskRunnable;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import measurement.MeasurementProxy;

public final class TagManagerService extends BinderStub implements TagManagerServiceApi {
	public final MeasurementProxy measurementProxy;
	public final Context context;
	
	public final ContainerLoader loader;
	public final ExecutorService executor;
	public final HashMap cache = new HashMap(1);
	
	public static final int DEFAULT_FLAGS = 0;
	
	public TagManagerService(Context context, MeasurementProxy measurementProxy, MeasurementConfig containerSettings) {
		// The interface descriptor string is handed to the stub base.
		super("com.google.android.gms.tagmanager.internal.ITagManagerService");
		ContainerLoader loader = new ContainerLoader(context, measurementProxy, containerSettings);
		ExecutorService executor = Ops.createExecutor(context);
		this.measurementProxy = measurementProxy;
		this.loader = loader;
		this.executor = executor;
		this.context = context;
	}
	
	@Override
	public final void pushEvent(String name, Bundle bundle, String origin, long date, boolean flag) {
		// The long date is epoch milliseconds, and it is wrapped in a Date for the event.
		MeasurementEvent event = new MeasurementEvent(name, bundle, origin, new Date(date), flag, measurementProxy);
		TaskRunnable task = new TaskRunnable(16, this, event, false);
		executor.execute(task);
	}
	
	@Override
	public final void loadContainer(String containerId, String containerVersion, String containerHash, ContainerLoadCallback callback) {
		// The callback may be null, since transaction code 1 loads a container without one.
		MultiTaskRunnable task = new MultiTaskRunnable(this, containerId, containerVersion, containerHash, callback, 4, false);
		executor.execute(task);
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply) {
		switch (code) {
		case 1:
			String containerId = data.readString();
			String containerVersion = data.readString();
			String containerHash = data.readString();
			ParcelUtils.enforceNoDataAvail(data);
			this.loadContainer(containerId, containerVersion, containerHash, null);
			break;
		case 2:
			String containerId2 = data.readString();
			String containerVersion2 = data.readString();
			String containerHash2 = data.readString();
			IBinder iBinder = data.readStrongBinder();
			ContainerLoadCallback callback;
			if (iBinder == null) callback = null;
			else {
				// A callback in the same process comes back as its local object; otherwise the raw
				// binder is wrapped in a proxy.
				IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");
				boolean b = iInterface instanceof ContainerLoadCallback;
				if (b) callback = (ContainerLoadCallback)iInterface;
				else callback = new TagManagerLoadContainerCallbackProxy(iBinder, "com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback", 7);
			}
			ParcelUtils.enforceNoDataAvail(data);
			this.loadContainer(containerId2, containerVersion2, containerHash2, callback);
			break;
		case 3:
			this.clearCache();
			break;
		case 101:
			String name = data.readString();
			Bundle bundle = (Bundle)ParcelUtils.createTypedObject(data, Bundle.CREATOR);
			String origin = data.readString();
			long date = data.readLong();
			// The boolean travels as an int, and any nonzero value means true.
			boolean b2 = data.readInt() != 0;
			ParcelUtils.enforceNoDataAvail(data);
			this.pushEvent(name, bundle, origin, date, b2);
			break;
		case 102:
			this.refreshContainers();
			break;
		default: return false;
		}
		// The no-exception marker is written only after a handled code has been dispatched.
		reply.writeNoException();
		return true;
	}
	
	@Override
	public final void refreshContainers() {
		app.dispatch5.TaskRunnable task = new app.dispatch5.TaskRunnable(this, 25);
		executor.execute(task);
	}
	
	@Override
	public final void clearCache() {
		cache.clear();
	}
}
