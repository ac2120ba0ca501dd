/*
 * Runs one of six unrelated jobs, chosen by kind, over five untyped fields; each branch casts
 * those fields to the types it needs. The default branch closes every transport stream but one and
 * cancels two optional futures. Once the last worker leaves the shared registry set, it submits
 * the registry's pending task. Kinds 1 to 3 query a measurement service or core and hand results
 * back through a callback, a listener, or an AtomicReference whose monitor is notified, logging
 * failures instead of throwing. Kind 4 caches a tag container by id and reports the outcome to an
 * optional callback.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.measurement.n0_2;
import com.google.firebase.messaging.v_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics2.AnalyticsTracker;
import analytics.DocumentType;
import app.analytics2.FullConfigRecord;
import analytics.MeasurementCore;
import analytics.MeasurementService;
import analytics.PropertyUtils;
import analytics.ServiceConnector;
import analytics.TriggerUrisCallback;
import analytics.ViewHolderBase;

import app.obvedex.MeasurementConfig;
import measurement.MeasurementProxy;

import channel.ChannelTask;

import app.obvedex.ContainerLoadCallback;
import app.obvedex.Ops;
import obvedex.TagContainer;
import app.obvedex.TagManagerService;

import app.obvedex.ContainerLoader;

import app.dispatch8.EmailRequest;

import device.DeviceInfo;

import transport.ChannelCore;
import transport.ChannelWorker;
import transport.TransportEntry;

// Выполняет одну из нескольких задач в зависимости от kind
public final class MultiTaskRunnable implements Runnable {

    /**
     * Values 0 to 4 select their own branch; any other value takes the default transport-shutdown
     * branch.
     */
    public final int kind;
    public final Object tertiary;
    public final Object secondary;
    public final Object quaternary;
    public final Object quinary;
    /**
     * The meaning of each field depends on kind. The constructors only differ in which argument
     * ends up in quinary.
     */
    public final Object primary;

    public MultiTaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int type) {
        this.kind = type;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
        this.quinary = fifth;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                // primary must be a collection of TransportEntry. Entries are compared by
                // reference, so only the exact object held in secondary stays open.
                for (TransportEntry entry : (Collection<TransportEntry>) primary) {
                    if (entry != (TransportEntry) secondary) {
                        entry.stream.closeWith(ChannelWorker.SHUTDOWN_STATUS);
                    }
                }

                // Either future may be null. cancel(false) prevents a task that has not started
                // but does not interrupt one that is already running.
                if (tertiary != null) {
                    ((Future) tertiary).cancel(false);
                }

                Future future = (Future) quaternary;
                if (future != null) {
                    future.cancel(false);
                }

                ChannelWorker worker = (ChannelWorker) quinary;
                v_2 registry = ((ChannelCore) worker.owner.host).registry;
                ChannelTask pending;
                // registry.a is the lock for the worker set. Removing this worker and checking for
                // emptiness happen atomically, so only the thread that removes the last worker
                // picks up registry.c. That thread also replaces the set with a fresh HashSet.
                synchronized (registry.a) {
                    ((HashSet) registry.b).remove(worker);
                    if (((HashSet) registry.b).isEmpty()) {
                        pending = (ChannelTask) registry.c;
                        registry.b = new HashSet();
                    }
                    else {
                        pending = null;
                    }
                }

                // Submission happens after the lock is released, on the executor of the
                // ChannelCore held in registry.d.
                if (pending != null) {
                    ((ChannelCore) registry.d).executor.submit(pending);
                }

                return;
            }
            // All five fields must be Views here; a null in any of them throws before the later
            // views are selected.
            case 0: {
                ((View) primary).setSelected(true);
                ((View) secondary).setSelected(true);
                ((View) tertiary).setSelected(true);
                ((View) quaternary).setSelected(true);
                ((View) quinary).setSelected(true);
                return;
            }
            case 1: {
                TriggerUrisCallback callback;
                DocumentType scheduler = (DocumentType) primary;
                FullConfigRecord config = (FullConfigRecord) secondary;
                Bundle bundle = (Bundle) tertiary;
                callback = (TriggerUrisCallback) quaternary;
                String appId = (String) quinary;
                MeasurementCore core = scheduler.core;
                // The core is made ready before the bundle and config are turned into trigger
                // URIs.
                core.ensureReady();
                List list = core.buildTriggerUris(bundle, config);
                try {
                    callback.onTriggerUris(list);
                    return;
                }
                catch (RemoteException remoteException) {
                    core.logger().error.report(appId, remoteException, "Failed to return trigger URIs for app");
                    return;
                }
            }
            case 2: {
                AtomicReference atomicReference = (AtomicReference) primary;
                // The block holds the reference's own monitor, which notify() in finally requires.
                // A connected service stores its result. A missing connection or a RemoteException
                // stores an empty list before the waiter is woken.
                synchronized (atomicReference) {
                    try {
                        ServiceConnector connector = (ServiceConnector) quinary;
                        MeasurementService service = connector.service;
                        if (service != null) {
                            if (TextUtils.isEmpty(null)) {
                                atomicReference.set(service.getConditionalProperties((String) secondary, (String) tertiary, (FullConfigRecord) quaternary));
                            }
                            else {
                                atomicReference.set(service.getConditionalPropertiesForApp(null, (String) secondary, (String) tertiary));
                            }
                            // The connector is marked active only after a successful remote call.
                            connector.markActive();
                            return;
                        }
                        ViewHolderBase logger = ((AnalyticsTracker) connector.runtime).logger;
                        AnalyticsTracker.checkInitialized(logger);
                        logger.error.log("(legacy) Failed to get conditional properties; not connected to service", null, (String) secondary, (String) tertiary);
                        atomicReference.set(Collections.emptyList());
                    }
                    catch (RemoteException remoteException) {
                        ViewHolderBase logger = ((AnalyticsTracker) ((ServiceConnector) quinary).runtime).logger;
                        AnalyticsTracker.checkInitialized(logger);
                        logger.error.log("(legacy) Failed to get conditional properties; remote exception", null, (String) secondary, remoteException);
                        atomicReference.set(Collections.emptyList());
                    }
                    finally {
                        AtomicReference atomicReference2 = (AtomicReference) primary;
                        // notify() wakes at most one thread waiting on this reference.
                        atomicReference2.notify();
                    }
                }
                return;
            }
            case 3: {
                n0_2 listener = (n0_2) quaternary;
                String propertyName = (String) secondary;
                String origin = (String) primary;
                ServiceConnector connector = (ServiceConnector) quinary;
                // The list starts empty and is replaced only by a successful service call. A
                // missing service or a RemoteException therefore delivers an empty list, which
                // finally always passes to the listener.
                ArrayList properties = new ArrayList();
                try {
                    MeasurementService service = connector.service;
                    if (service != null) {
                        properties = PropertyUtils.toList(service.getConditionalProperties(origin, propertyName, (FullConfigRecord) tertiary));
                        connector.markActive();
                    }
                    else {
                        ViewHolderBase logger = ((AnalyticsTracker) connector.runtime).logger;
                        AnalyticsTracker.checkInitialized(logger);
                        logger.error.report(origin, propertyName, "Failed to get conditional properties; not connected to service");
                    }
                }
                catch (RemoteException remoteException) {
                    ViewHolderBase logger = ((AnalyticsTracker) connector.runtime).logger;
                    AnalyticsTracker.checkInitialized(logger);
                    logger.error.log("Failed to get conditional properties; remote exception", origin, propertyName, remoteException);
                }
                finally {
                    PropertyUtils utils = ((AnalyticsTracker) connector.runtime).utils;
                    AnalyticsTracker.checkUtils(utils);
                    utils.deliver(listener, properties);
                }
                break;
            }
            case 4: {
                String stringBuilder;
                String containerId = (String) primary;
                TagManagerService tagManagerService = (TagManagerService) quinary;
                Context applicationContext = tagManagerService.context;
                HashMap map = tagManagerService.cache;
                boolean loaded;
                try {
                    // A container already cached under this id counts as loaded without building a
                    // new one. loaded turns false only when the load throws.
                    boolean containsKey = map.containsKey(containerId);
                    loaded = true;
                    if (!containsKey) {
                        ContainerLoader loader = tagManagerService.loader;
                        String containerName = (String) secondary;
                        String containerTag = (String) tertiary;
                        Context ctx = (Context) loader.context;
                        MeasurementProxy proxy = (MeasurementProxy) loader.proxy;
                        MeasurementConfig measurementConfig = (MeasurementConfig) loader.config;
                        // The options object carries the application context, the proxy, the
                        // measurement config and the container id into the new TagContainer.
                        v_2 options = new v_2();
                        options.b = ctx.getApplicationContext();
                        options.c = proxy;
                        options.d = measurementConfig;
                        options.a = containerId;
                        EmailRequest request = new EmailRequest(ctx, containerId);
                        DeviceInfo deviceInfo = (DeviceInfo) loader.deviceInfo;
                        ExecutorService executor = (ExecutorService) loader.executor;
                        ScheduledExecutorService scheduler = (ScheduledExecutorService) loader.scheduler;
                        MeasurementProxy sameProxy = (MeasurementProxy) loader.proxy;
                        TagContainer container = new TagContainer(ctx, containerId, containerName, containerTag, options, deviceInfo, executor, scheduler, sameProxy, request);
                        // The container is cached only after its constructor returns. A
                        // constructor that throws leaves no entry, so a later run with the same id
                        // tries again.
                        map.put(containerId, container);
                    }
                }
                catch (Exception loadError) {
                    String message = "Fail to load container: ";
                    Ops.errorWithContext(message, loadError, applicationContext);
                    loaded = false;
                }
                // The callback is optional. A RemoteException while reporting is logged with the
                // application context and not rethrown.
                try {
                    ContainerLoadCallback callback = (ContainerLoadCallback) quaternary;
                    if (callback != null) {
                        callback.onContainerLoaded(containerId, loaded);
                    }
                }
                catch (RemoteException remoteException2) {
                    stringBuilder = "Error relaying callback: ";
                    Ops.errorWithContext(stringBuilder, remoteException2, applicationContext);
                }
                return;
            }
        }
    }

    // Вариант, в котором последний объект передаётся первым аргументом
    public MultiTaskRunnable(Object fifth, Object first, Object second, Object third, Object fourth, int type, boolean reordered) {
        this.kind = type;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
        this.quinary = fifth;
    }
}
