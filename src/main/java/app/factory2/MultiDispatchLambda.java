/*
 * Packs many small callback bodies into one class: each instance captures three objects and an
 * integer kind, and each interface method casts those objects to the types that body needs,
 * switching on kind where several bodies share a method. The bodies cover preview stream release
 * and transform updates, a server clock offset, opening a camera capture session, and storing,
 * reading and summarising transport events in SQLite. They also cover analytics listener
 * registration, remote config rollout, fetch and stream tasks, messaging token persistence, and
 * payment flow mapping. One path nests two instances: execute() logs an event and then runs a kind
 * 11 instance inside the event store's transaction to write the rows, before scheduling upload.
 * Each call site must pair the kind with objects of the matching types, or the casts throw
 * ClassCastException.
 */
package app.factory2;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.google.android.gms.common.api.internal.w_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import app.common.CallbackDispatcher;
import app.common.CompatCallbacks;
import app.common.PaymentAccountsManager;
import app.paygate.DetailGate;

import app.analytics2.MultiPurposeAdapter;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle;
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

import app.api.ApiAddPaymentAccountRequest;
import app.api.ApiPayGateAddPaymentAccountInfo;
import app.api.PaymentMethod;
import app.api.ApiMoney;
import app.api.PaymentType;
import app.api.ProfileDocument;
import app.api.ApiFee;
import app.api.StatusCode;
import app.api.UpdateProfileDocumentResponse;

import app.appcore.AppInstance;
import app.appcore.LogFormat;

import app.camera.Block;
import app.camera.CaptureConfig;
import app.capture.MutableTagBundle;
import app.camera.OutputConfig;
import app.camera.RequestTemplate;
import app.camera.ResultCompleter;
import app.camera.SessionConfig;
import app.camera.SurfaceKey;
import app.capture.TagBundle;
import app.camera.TagSet;
import app.camera.ValueHolder;

import app.capture.CaptureSession;
import app.capture.ReleaseCallback;
import app.capture.SessionHolder;
import app.capture.SessionParam;
import app.capture.SessionParamItem;
import app.capture.StateUtil;

import app.card.CardSummary;
import app.config.NetworkConfigHolder;

import app.core4.ListMerger;
import app.core4.ServerClock;

import app.compat.InputConfigHolder;
import app.compat.OutputConfigHolder;
import app.compat.SessionProcessor;

import app.concurrent.AsyncFunction;
import app.concurrent.DelayedFuture;
import app.concurrent.FailureResult;
import app.concurrent.ResolverTask;

import app.configbase.ConfigWrapper;
import model.ConfigEntry;
import app.net.IpVersion;

import app.configupdates.RemoteConfigException;
import app.configupdates.RemoteConfigResult;
import app.configupdates.RemoteConfigTask;
import app.configupdates.RolloutException;

import app.deferred.DeferredHandler;
import app.deferred.ResultFuture;

import support.DelegateAdapter;

import app.dispatch6.PendingEvents;
import app.dispatch6.ClickTracker;

import app.dispatch8.AccountInteractor;
import app.dispatch8.NativeApplePayMapper;
import app.dispatch8.ExtraOptions;
import app.dispatch8.ResultMapper;
import app.dispatch8.StatusMapper;
import app.dispatch8.ChainMapper;
import app.dispatch8.EmailRequest;
import app.dispatch8.LatencyMapper;
import app.dispatch8.ProfileSource;
import app.dispatch8.ProviderMapper;
import app.dispatch8.TypeLookup;
import app.dispatch8.ListMapper;

import app.driver.ui.ThreadTask;

import app.encoding.Encoding;
import app.encoding.Priority;

import crypto.RsaEncryptor;

import app.dispatch8.CompletionMapper;
import app.errors.ErrorFormat;
import rx.RuleApplier;

import app.eventbuilder.EventRecordBuilder;

import app.eventstore.EventStore;
import app.eventstore.EventStoreConfig;
import app.eventstore.PersistedEvent;
import app.eventstore.StoreFunction;

import exec.SerialExecutor;

import app.finders.OptionalFinder;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import app.futures.FutureSource;

import com.google.firebase.installations.InstallationTokenResult;

import app.listeners.ClientLifecycleListener;

import annotation.loader.DataSource;

import app.logging.Logger2;

import app.version.LogLevel;

import app.gateway.MerchantProfile;
import app.gateway.PaymentKey;

import app.metrics.DropReason;
import app.metrics.DroppedEvent;
import app.metrics.EventGroup;
import app.metrics.GlobalState;
import app.metrics.LogSnapshot;
import app.metrics.StorageMetrics;
import app.metrics.StorageMetricsWrapper;

import app.model3.Identifier;
import app.model3.RahalAccountRequestData;
import app.model3.CurrencyCode;

import app.options.CaptureParams;

import payment3.PayGateFlags;

import app.driver.NotificationDispatcher;

import app.pending.PendingResult;

import app.preview.PreviewState;
import app.preview.StreamState;
import app.preview.Transform;
import app.preview.TransformImpl;
import app.preview.TransformInfo;

import app.priorities.PriorityMapper;

import app.profile.ProfileDocumentWrapper;
import ui.ChangeAction;
import ui.ItemAction;

import app.proto.ProtoEnum;
import app.proto.ProtoHelper;
import app.proto.ProtoValue;
import app.interactions.Event;

import app.factory3.ConstantFactory;

import app.pricing.PushNotification;

import app.queue.ActionQueue;

import app.reactive.ReactiveConsumer;
import app.reactive.ReactiveFunction;

import app.remoteconfig.InstallationTask;
import app.remoteconfig.PublishResult;
import app.remoteconfig.RemoteConfigStore;

import app.rollouts.RolloutsState;
import app.rolloutsstore.RolloutsStore;
import app.rollouttasks.RolloutTask;

import flow.FlowBuilder;

import m50.g_2;

import encryption.Encryptor;

import app.text.MaskFormatter;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;

import app.tasks.TaskRunner;

import timing.MidpointBounds;

import app.tokenstore.TokenStore;

import app.transport.EncodedPayload;
import app.transport.EventData;
import app.transport.EventProperties;

import app.uploader.EventWriter;

import app.util.FlowUtils;
import app.util.PaymentErrorType;
import app.util.TransformationInfo;
import app.util.TransformationListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/**
 * Each interface method reads only the three captured fields plus its argument; accept, onSuccess,
 * then(Task) and dispatch also branch on kind, while the other methods ignore it.
 */
public final class MultiDispatchLambda implements ReactiveFunction, SuccessContinuation, Resolver, Continuation, CriticalSection, OnSuccessListener, DeferredHandler, ReactiveConsumer, StoreFunction, TransformationListener, AsyncFunction {

    /**
     * Selects the body inside the switching methods; any value without its own case falls to that
     * method's default branch, so unknown kinds are not rejected.
     */
    public final int kind;
    /**
     * The meaning of target, source and extra depends entirely on which method and kind use them;
     * they are cast on every call, not checked here.
     */
    public final Object target;
    public final Object source;
    public final Object extra;

    /**
     * The argument order (target, source, extra, kind) differs from the field order, so nested
     * creations such as the one in execute() pass the kind last.
     */
    public MultiDispatchLambda(Object target, Object source, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.extra = extra;
    }
    /**
     * Detaches a preview stream holder: clears the shared pending slot if it still holds this
     * holder, cancels the holder's delayed future, and removes the holder from the block's
     * controller.
     */
    public void releaseRequest() {
        MultiPurposeAdapter adapter= (MultiPurposeAdapter)target;
        w_2 holder = (w_2) source;
        Block block = (Block)extra;
        // The pending slot lives in the PreviewState behind the adapter, so any other request that
        // replaced it is left in place by the swap below.
        AtomicReference current = ((PreviewState) adapter.delegate).pending;
        // Clear the pending holder only while it is still the current one.
        while (true) {
            // When the swap fails and the slot no longer holds this holder, the loop exits without
            // touching the slot; it retries only while the slot still holds the holder.
            if (!current.compareAndSet(holder, null)) {
                if (current.get() == holder) {
                    continue;
                }
            } else {
                // Only the caller whose swap succeeds moves the holder to IDLE, so a holder that
                // has already been replaced does not get a second state change.
                holder.e(StreamState.IDLE);
            }
            break;
        }

        // cancel(false) stops a future that has not yet run but does not interrupt one that is
        // running; nulling the field keeps a later release from cancelling it again.
        Future future = (DelayedFuture)holder.i;
        if (future != null) {
            future.cancel(false);
            holder.i = null;
        }

        // Removal from the controller runs whether or not the holder was still the pending one.
        block.controller().remove(holder);
    }

    @Override
    public void accept(Object object) throws Throwable {
        // Kind 10 handles an error; every other kind treats the argument as a sync flag and
        // updates the server clock.
        switch(this.kind) {
            case 10: {
                Logger2 logger2 = (Logger2)this.target;
                CompletionMapper ev = (CompletionMapper) this.source;
                TaskRunner runnable = (TaskRunner)this.extra;
                // The throwable is logged at ERROR with a format built from the captured mapper,
                // and the captured runnable then runs, so the follow-up step happens even after a
                // failure.
                logger2.log(LogLevel.ERROR, (Throwable)object, new ErrorFormat(ev));
                runnable.run();
                break;
            }
            default: {
                ServerClock timeClient = (ServerClock)this.target;
                ConstantFactory fakeTimeProvider = (ConstantFactory)this.source;
                MidpointBounds timeSyncer = (MidpointBounds)this.extra;
                // The argument must be a non-null Boolean; unboxing null throws
                // NullPointerException, and false leaves the clock untouched.
                Boolean sync = (Boolean)object;
                if (sync) {
                    long roundTripDelay = (Long)fakeTimeProvider.get();
                    long currentTime = System.currentTimeMillis();
                    long elapsedServerTime;
                    synchronized (timeSyncer) {
                        // Bounds with low above high mean no sync has been recorded yet, so the
                        // offset cannot be derived and the update fails loudly instead of using
                        // garbage.
                        if (timeSyncer.low > timeSyncer.high) {
                            throw new RuntimeException("TimeSyncer is not initialized");
                        }

                        // Reading the bounds under their own lock keeps a concurrent sync from
                        // changing them between the check and the offset read.
                        elapsedServerTime = currentTime + timeSyncer.serverTimeOffset();
                    }

                    // Example: currentTime 1,000,000, serverTimeOffset 500 and roundTripDelay 200
                    // give elapsedServerTime 1,000,500 and an offset of 1,000,300.
                    timeClient.offset = elapsedServerTime - roundTripDelay;
                }
                break;
            }
        }
    }

    @Override
    public PendingResult apply(Object object) {
        CaptureSession captureSession = (CaptureSession)target;
        SessionConfig sessionConfig =(SessionConfig)source ;
        CameraDevice cameraDevice=(CameraDevice)extra;
        List<Surface> list=(List<Surface>)object;
        synchronized(captureSession.lock) {
            int n=StateUtil.indexOf(captureSession.state);
            // States at index 0, 1 or 4 fail with IllegalStateException; any index other than 2
            // fails with CancellationException; only index 2 goes on to open the session.
            switch (n) {
                case 0:
                case 1:
                case 4: {
                    String string="openCaptureSession() should not be possible in state: ".concat(StateUtil.describe(captureSession.state));
                    return new FailureResult(new IllegalStateException(string), 1);
                }
                default: {
                    String string="openCaptureSession() not execute in state: ".concat(StateUtil.describe(captureSession.state));
                    return new FailureResult(new CancellationException(string), 1);
                }
                case 2: {
                    // The map is rebuilt from scratch and pairs surfaces by position: list element
                    // i goes with deferrableSurfaces element i, so both must be in the same order
                    // and deferrableSurfaces must have an entry for every list index.
                    captureSession.configuredSurfaces.clear();
                    int index=0;
                    while(index<list.size()) {
                        captureSession.configuredSurfaces.put((SurfaceKey)captureSession.deferrableSurfaces.get(index),(Surface)list.get(index));
                        ++index;
                    }
                    // The state changes before the open request is issued, so a second call under
                    // the lock no longer takes this branch.
                    captureSession.state=4;
                    b4_2.j("CaptureSession","Opening capture session.");
                    // The combined callback forwards to both the session's base parameter and the
                    // state callbacks declared in the session config.
                    SessionParam sessionParam=new SessionParam(2, Arrays.asList(new SessionParamItem[]{captureSession.baseSessionParam, new SessionParam(1, sessionConfig.stateCallbacks)}));
                    Object defaultOption = CaptureParams.DEFAULT_OPTION;
                    // This wrapper over the repeating config's options is used only to read the
                    // physical camera id for the output configurations below.
                    ConfigWrapper block=new CaptureParams(sessionConfig.repeatingCaptureConfig.implementationOptions, 26);
                    HashSet hashSet=new HashSet();
                    TagSet options = TagSet.create();
                    ArrayList arrayList =new ArrayList();
                    MutableTagBundle stringMap =MutableTagBundle.create();
                    // These locals copy the repeating capture config's surfaces, options,
                    // template, callbacks, repeating flag and tags, so the request built later
                    // does not share mutable collections with the session config.
                    hashSet.addAll(sessionConfig.repeatingCaptureConfig.surfaces);
                    options=TagSet.from(sessionConfig.repeatingCaptureConfig.implementationOptions);
                    int n2=sessionConfig.repeatingCaptureConfig.templateType;
                    arrayList.addAll(sessionConfig.repeatingCaptureConfig.cameraCaptureCallbacks);
                    boolean repeating = sessionConfig.repeatingCaptureConfig.useRepeatingSurface;
                    TagBundle tagBundle = sessionConfig.repeatingCaptureConfig.tagBundle;
                    ArrayMap simpleArrayMap=new ArrayMap();
                    // Tags are copied key by key into a fresh map for the same reason: later edits
                    // to the config's tag bundle must not leak into the session parameters.
                    Iterator iterator=tagBundle.tagMap.keySet().iterator();
                    while(iterator.hasNext()) {
                        String key = (String)iterator.next();
                        simpleArrayMap.put(key,tagBundle.tagMap.get(key));
                    }
                    TagBundle bundleCopy=new MutableTagBundle(simpleArrayMap);
                    Map hashMap =new HashMap();
                    // Output grouping is used only when the session enables it and the device runs
                    // API 35 or later; otherwise the map stays empty and each output is built on
                    // its own below.
                    if(captureSession.groupedOutputs && Build.VERSION.SDK_INT >= 35) {
                        hashMap=CaptureSession.matchOutputConfigs(CaptureSession.groupOutputs(sessionConfig.outputConfigs), captureSession.configuredSurfaces);
                    }
                    ArrayList<OutputConfigHolder> arrayList2=new ArrayList<OutputConfigHolder>();
                    String format=(String)((ValueHolder)block.config).retrieveOption(CaptureParams.PHYSICAL_CAMERA_ID_OPTION,null);
                    Iterator iterator2=sessionConfig.outputConfigs.iterator();
                    while(iterator2.hasNext()) {
                        OutputConfig outputConfig= (OutputConfig)iterator2.next();
                        OutputConfigHolder outputConfigHolder = null;
                        if(captureSession.groupedOutputs && Build.VERSION.SDK_INT >= 35) {
                            outputConfigHolder=(OutputConfigHolder)hashMap.get(outputConfig);
                        }
                        // Outputs not covered by a grouped match are created individually; stream
                        // use hints are applied only to these newly created holders, keyed by the
                        // output's surface.
                        if(outputConfigHolder == null) {
                            outputConfigHolder=captureSession.createOutputConfig(outputConfig,captureSession.configuredSurfaces,format);
                            if(captureSession.streamUseHints.containsKey(outputConfig.surface)) {
                                Long hint = (Long)captureSession.streamUseHints.get(outputConfig.surface);
                                outputConfigHolder.impl.setStreamUseHint((long)hint);
                            }
                        }
                        arrayList2.add(outputConfigHolder);
                    }
                    // The merged list replaces the per-output list and is what the session is
                    // configured with.
                    arrayList2=CaptureSession.mergeOutputConfigs(arrayList2);
                    SessionHolder sessionHolder=captureSession.sessionHolder;
                    // The state callback is set on the holder before the open call so the holder
                    // can deliver every state event of the new session.
                    sessionHolder.stateCallback=sessionParam;
                    SerialExecutor deviceStateCallback=sessionHolder.executor;
                    ReleaseCallback sessionStateCallback=new ReleaseCallback(sessionHolder,1);
                    SessionProcessor outputConfigurationCompat=new SessionProcessor(arrayList2, deviceStateCallback, sessionStateCallback);
                    // An input configuration is attached only for template type 5 with a non-null
                    // input configuration; other templates open the session with outputs only.
                    if(sessionConfig.repeatingCaptureConfig.templateType == 5 && sessionConfig.inputConfiguration != null) {
                        InputConfiguration inputConfiguration=sessionConfig.inputConfiguration;
                        InputConfigHolder inputConfigurationCompat=InputConfigHolder.wrap(inputConfiguration);
                        outputConfigurationCompat.impl.setInputConfiguration(inputConfigurationCompat);
                    }
                    // Builds a capture request from the copied values and attaches it as session
                    // parameters; a CameraAccessException becomes a failed result instead of
                    // escaping the lock.
                    try {
                        Object defaultCaptureOption = CaptureConfig.DEFAULT_OPTION;
                        ArrayList surfaces = new ArrayList<>(hashSet);
                        RequestTemplate template = RequestTemplate.from(options);
                        ArrayList callbacks = new ArrayList<>(arrayList);
                        TagBundle emptyBundle = TagBundle.EMPTY;
                        ArrayMap tagCopy = new ArrayMap<>();
                        for (String tag : (Set<String>) bundleCopy.tagMap.keySet()) {
                            tagCopy.put(tag, bundleCopy.tagMap.get(tag));
                        }
                        CaptureRequest captureRequest = com.bumptech.glide.c_2.f(new CaptureConfig(surfaces, template, n2, callbacks, repeating, new TagBundle(tagCopy), null), cameraDevice, captureSession.captureOptions);

                        // A null request leaves the session parameters unset, and the session
                        // still opens.
                        if(captureRequest != null) {
                            outputConfigurationCompat.impl.setSessionParameters(captureRequest);
                        }
                    }catch (CameraAccessException cameraAccessException){
                        return new FailureResult(cameraAccessException,1);
                    }
                    // The returned result comes from the holder's open call, so callers chain on
                    // it rather than on the session state.
                    return captureSession.sessionHolder.openCaptureSession(cameraDevice,outputConfigurationCompat,captureSession.deferrableSurfaces);
                }
            }
        }
    }

    @Override
    public Object execute() {
        EventWriter eventWriter=(EventWriter)target;
        EventProperties eventProperty=(EventProperties)source;
        EventData eventData=(EventData) extra;
        final EventStore eventStore =(EventStore) eventWriter.eventStore;
        // getClass() forces a NullPointerException here if the writer has no event store, before
        // anything is logged or written.
        eventStore.getClass();
        Priority mPriority = eventProperty.priority;
        String mName = eventData.transportName;
        String mDestinationName = eventProperty.backendName;
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for
        // this tag.
        String TAG="TRuntime.".concat("SQLiteEventStore");
        if(Log.isLoggable(TAG,3)) {
            Log.d(TAG, "Storing event with priority=" + mPriority + ", name=" + mName + " for destination " + mDestinationName);
        }
        ((Long)eventStore.runInTransaction(new MultiDispatchLambda(eventStore, eventData, eventProperty, 11))).longValue();
        // The row id from the transaction is unboxed and discarded, so -1 from a full store is not
        // seen here and scheduling with attempt 1 runs either way.
        eventWriter.workScheduler.schedule(eventProperty,1,false);
        return null;
    }

    @Override
    public void resolveProvider(ResultFuture resultFuture) {
        PendingEvents pendingEvents=(PendingEvents)target;
        String string=(String)source;
        AnalyticsConnectorListener analyticsTarget=(AnalyticsConnectorListener)extra;
        // A handle that is already the UNAVAILABLE marker means registration is off, so the
        // resolved connector is ignored.
        if(pendingEvents.handle == PendingEvents.UNAVAILABLE) {
            return ;
        }

        // The new handle is stored before the lock is taken, so names added afterward can go
        // straight to the handle instead of the pending set.
        AnalyticsConnectorHandle handle = pendingEvents.handle=((AnalyticsConnector)resultFuture.get()).registerAnalyticsConnectorListener(string,analyticsTarget);
        synchronized(pendingEvents) {
            // The queued set is handed over under the same lock that guards adding to it and is
            // then replaced with a new empty set, so each queued name is registered once.
            if(!pendingEvents.events.isEmpty()) {
                handle.registerEventNames(pendingEvents.events);
                pendingEvents.events=new HashSet();
            }
        }
    }

    @Override
    public void onTransformationChanged(TransformationInfo transformationInfo) {
        MultiPurposeAdapter adapter = (MultiPurposeAdapter)target;
        Block block =(Block)source;
        PaymentErrorType paymentErrorType =(PaymentErrorType)extra;
        PreviewState previewState=(PreviewState) adapter.delegate;
        b4_2.j("PreviewView", "Preview transformation info updated. ".concat(transformationInfo.toString()));
        // A lens facing value of 0 is treated as a front camera and stored in the transform info
        // as frontCamera.
        boolean isFront=block.info().lensFacing() == 0 ? true:false;
        TransformInfo transformInfo=previewState.transform;
        Size size=paymentErrorType.resolution;
        transformInfo.getClass();
        // The resolution is taken from the captured object's resolution, not from the
        // transformation info.
        b4_2.j("PreviewTransform", "Transformation info set: ".concat(transformationInfo.toString()) + " " + size + " " + isFront);
        ((TransformInfo) transformInfo).cropRect=transformationInfo.cropRect;
        ((TransformInfo) transformInfo).rotationDegrees=transformationInfo.rotationDegrees;
        ((TransformInfo) (transformInfo)).targetRotation=transformationInfo.targetRotation;
        ((TransformInfo) transformInfo).resolution=(Size)size;
        ((TransformInfo) transformInfo).frontCamera=isFront;
        ((TransformInfo) transformInfo).mirroring=transformationInfo.mirroring;
        ((TransformInfo) transformInfo).sensorTransform=transformationInfo.sensorTransform;
        // Without a target rotation (-1) compat mode is always used; with one, compat mode is used
        // only when the current implementation is a TransformImpl.
        if(transformationInfo.targetRotation != -1) {
            Transform expApi33Impl = previewState.implementation;
            if(expApi33Impl != null && expApi33Impl instanceof TransformImpl) {
                previewState.usingCompat=true;

            }else{
                previewState.usingCompat=false;

            }
        }else {
            previewState.usingCompat=true;
        }
        // The redraw comes after all fields and the mode are set, so the view never draws with
        // half-updated transform info.
        previewState.redraw();
    }

    @Override
    public Object attachCompleter(Completer futureCompleter) {
        FutureSource futureSource= (FutureSource)target;
        SerialExecutor serialExecutor=(SerialExecutor)source;
        Collection collection=(Collection)extra;
        ThreadTask futureCallback= new ThreadTask(futureSource,8);
        futureCompleter.addCancellationListener(futureCallback,serialExecutor);
        ResultCompleter resultCompleter = new ResultCompleter(futureCompleter,0);
        futureSource.addListener(new ResolverTask(0,futureSource, resultCompleter), serialExecutor);
        // CallbackToFutureAdapter uses this returned object only as a debug label in the future's
        // string form.
        return "surfaceList[" + collection + "]";
    }

    @Override
    public void onSuccess(Object object) {
        // Kinds 6 and 7 turn a success string into a queued tracking message; the default kind
        // forwards a remote config result to a rollouts listener.
        switch(this.kind) {
            case 6: {
                ClickTracker token=(ClickTracker) target;
                sg.h_2 tokenProvider=(sg.h_2) source;
                Event protoValueHolder=(Event) extra;
                String string =(String)object;
                ActionQueue messageQueue =token.actionQueue;
                ProtoValue performer;
                com.google.protobuf.t_2 eventQueueMessageBuilder;
                // A missing key gives a null performer, which is passed on to setPerformer as is.
                performer = (ProtoValue) ((Map)ClickTracker.PERFORMERS).get(protoValueHolder);
                // The builder is created from the captured token provider and the success string,
                // so each queued message carries the value delivered here.
                eventQueueMessageBuilder = token.newMessageBuilder(tokenProvider, string);
                eventQueueMessageBuilder.l();
                ProtoHelper.setPerformer((ProtoHelper) eventQueueMessageBuilder.b, performer);
                // Only the serialized bytes are queued, so later changes to the builder do not
                // affect the queued entry.
                messageQueue.enqueue(((ProtoHelper)eventQueueMessageBuilder.j()).toByteArray());
                break;
            }
            case 7: {
                ClickTracker token=(ClickTracker) target;
                sg.h_2 tokenProvider=(sg.h_2) source;
                app.interactions.DismissEvent protoValueHolder=(app.interactions.DismissEvent) extra;
                String string =(String)object;
                ActionQueue actionWriteQueue =token.actionQueue;
                ProtoEnum productArea;
                com.google.protobuf.t_2 eventQueueMessageBuilder;
                // Same flow as kind 6, but the lookup by dismiss event yields a product area
                // instead of a performer.
                productArea = (ProtoEnum) ((Map)ClickTracker.PRODUCT_AREAS).get(protoValueHolder);
                eventQueueMessageBuilder = token.newMessageBuilder(tokenProvider, string);
                eventQueueMessageBuilder.l();
                ProtoHelper.setProductArea((ProtoHelper) eventQueueMessageBuilder.b, productArea);
                actionWriteQueue.enqueue(((ProtoHelper)eventQueueMessageBuilder.j()).toByteArray());
                break;
            }
            default: {
                PushNotification pushRegistrationReceiver =(PushNotification)target;
                Task task =(Task) source;
                ClientLifecycleListener listener =(ClientLifecycleListener)extra;
                PublishResult publishResult2 =(PublishResult)object;
                try {
                    // The published value is read from the captured task, not from the success
                    // argument; a null result publishes nothing.
                    PublishResult rolloutsState=(PublishResult)task.getResult();
                    if(rolloutsState != null) {
                        // The rollouts state is delivered on the receiver's executor, so the
                        // listener never runs on the thread that completed the task.
                        RolloutsState rolloutsState1 = ((RolloutsStore)pushRegistrationReceiver.rolloutsStore).toRolloutsState(rolloutsState);
                        ((Executor)pushRegistrationReceiver.executor).execute(new RolloutTask(listener, rolloutsState1,1));
                    }
                }catch (RolloutException rolloutException){
                    // Only RolloutException is caught; it is logged and the listener stays
                    // subscribed for later changes.
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", (Throwable)rolloutException);
                }
                break;
            }

        }
    }

    @Override
    public Object then(Task task) {
        // Kind 4 mirrors a task into a completion source, kind 9 applies a newly fetched config,
        // and the default kind opens the realtime config HTTP connection.
        switch (this.kind) {
            case 4: {
                TaskCompletionSource taskCompletionSource=(TaskCompletionSource) target;
                AtomicBoolean atomicBoolean=(AtomicBoolean) source;
                CancellationTokenSource cancellationTokenSource=(CancellationTokenSource) extra;
                // trySet calls ignore a source that is already complete, so the first task to
                // finish decides the result when several feed the same source.
                if (task.isSuccessful()){
                    taskCompletionSource.trySetResult(task.getResult());
                }else if (task.getException() != null){
                    taskCompletionSource.trySetException(task.getException());
                }else if (atomicBoolean.getAndSet(true)){
                    cancellationTokenSource.cancel();
                }
                // The returned task is always a finished null task; the real outcome travels
                // through the completion source.
                return Tasks.forResult(null);
            }
            case 9: {
                RemoteConfigTask remoteConfigTask = (RemoteConfigTask) target;
                Task task2 = (Task) source;
                Task task3 = (Task) extra;
                // A failed fetch or a null fetched result resolves to false without touching the
                // stored config.
                if (task2.isSuccessful() && task2.getResult() != null) {
                    PublishResult publishResult2 = (PublishResult) task2.getResult();
                    PublishResult previous;
                    // The fetched config is written when there is no readable previous config or
                    // the timestamps differ; matching timestamps resolve to false, so the same
                    // config is not applied twice.
                    if (!task3.isSuccessful() || (previous = (PublishResult) task3.getResult()) == null || !publishResult2.timestamp.equals(previous.timestamp)) {
                        RemoteConfigStore configCacheClient = remoteConfigTask.configStore;
                        // The first two steps run on the store's executor and the final mapping on
                        // the task's own executor, producing the value this continuation returns.
                        return Tasks.call(configCacheClient.executor, new com.google.firebase.messaging.h_2(9, configCacheClient, publishResult2)).onSuccessTask(configCacheClient.executor, new RuleApplier(4, configCacheClient, publishResult2)).continueWith(remoteConfigTask.executor, new RemoteConfigResult(remoteConfigTask));
                    }
                    return Tasks.forResult(false);
                }
                return Tasks.forResult(false);
            }
            default: {
                InstallationTask installationTask = (InstallationTask) target;
                Task task4 = (Task) source;
                Task task5 = (Task) extra;
                // The auth token task is checked before the installation id task, so when both
                // fail the error names the token failure.
                if (!task4.isSuccessful()) {
                    return Tasks.forException(new RemoteConfigException("Firebase Installations failed to get installation auth token for config update listener connection.", task4.getException()));
                }
                if (!task5.isSuccessful()) {
                    return Tasks.forException(new RemoteConfigException("Firebase Installations failed to get installation ID for config update listener connection.", task5.getException()));
                }
                try {
                    URL url = null;
                    try {
                        // A malformed URL is only logged, and url stays null for the
                        // openConnection call below.
                        url = new URL(installationTask.buildUrl(installationTask.namespace));
                    } catch (MalformedURLException e) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed");
                    }
                    // openConnection does not connect; the unconnected connection is returned with
                    // headers set from the installation id and auth token for the caller to open.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    String authToken = ((InstallationTokenResult) task4.getResult()).getToken();
                    installationTask.setRequestHeaders(httpURLConnection, (String) task5.getResult(), authToken);
                    return Tasks.forResult(httpURLConnection);
                } catch (IOException e2) {
                    return Tasks.forException(new RemoteConfigException("Failed to open HTTP stream connection", e2));
                }
            }
        }
    }

    @Override
    public Task then(Object object) {
        FirebaseMessaging firebaseMessaging =((FirebaseMessaging) target);
        String string =(String) source;
        com.google.firebase.messaging.w_2 tokenInfo =(com.google.firebase.messaging.w_2) extra;
        String updatedToken = (String) object;
        TokenStore store= TokenStore.of(com.google.firebase.messaging.MessagingParts.context(firebaseMessaging));
        AppInstance app=AppInstance.of(firebaseMessaging);
        app.checkNotDeleted();
        // The default app uses an empty key prefix and other apps use their persistence key; with
        // a source string x, the default app's key is "|T|x|*".
        String string2 = "[DEFAULT]".equals(app.name) ? "" : app.persistenceKey();
        String pushChannelId =com.google.firebase.messaging.MessagingParts.appVersionCode(firebaseMessaging);
        synchronized (store) {
            String string4 = com.google.firebase.messaging.w_2.a(System.currentTimeMillis(), updatedToken, pushChannelId);
            // A null value from the helper skips the write, while the notification logic below
            // still runs.
            if (string4 != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
                editor.putString(string2 + "|T|" + string + "|*", string4);
                // commit() writes synchronously while the store lock is held, so two token updates
                // cannot interleave their writes.
                editor.commit();
            }
        }
        // The announcement is skipped when the previous token info exists and already holds the
        // same token.
        if (tokenInfo == null || !updatedToken.equals(tokenInfo.a)) {
            AppInstance sw=AppInstance.of(firebaseMessaging);
            sw.checkNotDeleted();
            // Only the default app gets the NEW_TOKEN intent carrying the token; other apps only
            // have their token stored.
            if ("[DEFAULT]".equals(sw.name)){
                if (Log.isLoggable("FirebaseMessaging",3)){
                    sw.checkNotDeleted();
                    Log.d("FirebaseMessaging","Invoking onNewToken for app: " + sw.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token",updatedToken);
                new com.google.firebase.messaging.j_2(com.google.firebase.messaging.MessagingParts.context(firebaseMessaging)).b(intent);

            }
        }

        return Tasks.forResult(updatedToken);
    }

    @Override
    public Object dispatch(Object object) {
        // Each kind treats the argument differently: a response, a database, a cursor, a status
        // code, a collection or a payment method.
        switch (kind) {
            case 0: {
                final DocumentSyncManager event = ((DocumentSyncManager) target);
                ProfileDocumentWrapper pair = ((ProfileDocumentWrapper) source);
                ProfileDocument profileDocument2 =(ProfileDocument) extra;
                UpdateProfileDocumentResponse response=(UpdateProfileDocumentResponse) object;

                final NotificationDispatcher paymentViewModel = event.repository;
                // A successful response ends the flow right away; a failure without a valid
                // redirect URL first runs a task with the profile code, then ends the same way.
                if (response.success) {
                    return FlowUtils.assembleSource(o50.n_2.a);
                }else if(!ListMerger.isValid(response.redirectUrl)){
                    String profileId=profileDocument2.code;
                    paymentViewModel.getClass();
                    return FlowUtils.assembleAction(new g_2(new TaskRunner(17, paymentViewModel, profileId), 2)).andThen(FlowUtils.assembleSource(o50.n_2.a));
                }
                // With a valid redirect the two pair actions run in order, and only then is the
                // response itself emitted downstream.
                paymentViewModel.getClass();
                ItemAction cancellationListener = new ItemAction(paymentViewModel,pair,0);
                io.reactivex.rxjava3.core.Completable processedAmount = FlowUtils.assembleAction(new g_2(cancellationListener,2));
                ChangeAction onCanceledListener = new ChangeAction(paymentViewModel,pair,false);
                return processedAmount.concatWith(FlowUtils.assembleAction(new g_2(onCanceledListener,2))).andThen(d50.h_2.j(response));
            }
            case 11: {
                EventStore eventStore =(EventStore) target;
                EventData eventData=(EventData) source;
                EncodedPayload eventProperty2=eventData.encodedPayload;
                String str2=eventData.transportName;
                EventProperties eventProperty =(EventProperties) extra;
                SQLiteDatabase sQLiteDatabase =(SQLiteDatabase) object;
                long contextId;
                // The database size is page_count times page_size; example: 2,560 pages of 4,096
                // bytes is 10,485,760 bytes, which is dropped when the limit is 10 MiB or less.
                long pageCount=eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize=eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                EventStoreConfig combinedEventWriter=eventStore.config;
                if(dbSize >= combinedEventWriter.maxStorageSizeInBytes) {
                    // A full store records one CACHE_FULL drop for this transport and returns -1
                    // instead of inserting any row.
                    eventStore.recordLogEventDropped(1L, DropReason.CACHE_FULL, str2);
                    return Long.valueOf(-1L);
                }
                // An existing transport context is reused; otherwise a new context row is inserted
                // with next_request_ms 0, so the backend may be contacted at once.
                Long l = EventStore.getTransportContextId(sQLiteDatabase, eventProperty);
                if(l != null) {
                    contextId=l;
                }else {
                    ContentValues contentValues=new ContentValues();
                    contentValues.put("backend_name", eventProperty.backendName);
                    contentValues.put("priority", PriorityMapper.toInt(eventProperty.priority));
                    contentValues.put("next_request_ms", 0);
                    if(eventProperty.extras != null) {
                        // Extras are stored Base64 encoded with flag 0 (DEFAULT), which adds line
                        // breaks.
                        contentValues.put("extras", Base64.encodeToString(eventProperty.extras, 0));
                    }
                    contextId=sQLiteDatabase.insert("transport_contexts", null, contentValues);
                }
                int n=combinedEventWriter.maxBlobByteSizePerRow;
                byte[] payloadBytes = eventProperty2.bytes;
                // A payload up to maxBlobByteSizePerRow bytes is stored in the event row; larger
                // ones leave an empty payload there and are split into the chunk table.
                boolean inline =payloadBytes.length <= n;
                ContentValues contentValues=new ContentValues();
                contentValues.put("context_id", contextId);
                contentValues.put("transport_name", (String) str2);
                contentValues.put("timestamp_ms", Long.valueOf((long)eventData.eventMillis));
                contentValues.put("uptime_ms", Long.valueOf((long)eventData.uptimeMillis));
                contentValues.put("payload_encoding", eventProperty2.encoding.name);
                contentValues.put("code", eventData.code);
                contentValues.put("num_attempts", 0);
                contentValues.put("inline", inline);
                byte[] storedPayload =inline ? (byte[])payloadBytes: new byte[]{};
                contentValues.put("payload", (byte[])storedPayload);
                contentValues.put("product_id", eventData.productId);
                contentValues.put("pseudonymous_id", eventData.pseudonymousId);
                contentValues.put("experiment_ids_clear_blob", eventData.experimentIdsClear);
                contentValues.put("experiment_ids_encrypted_blob", eventData.experimentIdsEncrypted);
                long n2=sQLiteDatabase.insert("events", null, contentValues);
                // Payloads too large for one row are stored as numbered chunks.
                if(!inline) {
                    // Example: a 250-byte payload with a 100-byte limit gives ceil(2.5) = 3 chunks
                    // covering [0,100), [100,200) and [200,250), numbered 1 to 3.
                    int chunkCount=(int)Math.ceil((double)payloadBytes.length/(double)n);
                    for(int i=1;i <= chunkCount;i += 1) {
                        byte[] chunk = Arrays.copyOfRange((byte[])payloadBytes, (int)((i - 1) * n), (int)Math.min(i * n, payloadBytes.length));
                        ContentValues contentValues2=new ContentValues();
                        contentValues2.put("event_id", n2);
                        contentValues2.put("sequence_num", i);
                        contentValues2.put("bytes", chunk);
                        sQLiteDatabase.insert("event_payloads", null, contentValues2);
                    }
                }
                // Each metadata entry becomes its own row tied to the new event id; empty metadata
                // adds no rows.
                Iterator iterator=Collections.unmodifiableMap(eventData.metadata).entrySet().iterator();
                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    ContentValues contentValues2=new ContentValues();
                    contentValues2.put("event_id", n2);
                    contentValues2.put("name", (String)entry.getKey());
                    contentValues2.put("value", (String)entry.getValue());
                    sQLiteDatabase.insert("event_metadata", null, contentValues2);

                }
                // The event row id is the result that runInTransaction hands back to execute().
                return n2;
            }
            // Turns each cursor row into a persisted event tagged with the given transport
            // properties, appending to the captured list; columns are 0 id, 1 transport name, 2
            // event time, 3 uptime, 4 encoding, 5 payload, 6 code, 7 inline flag, 8 to 11 optional
            // fields.
            case 12: {
                EventStore eventStore =(EventStore) target;
                ArrayList<PersistedEvent> arrayList=(ArrayList<PersistedEvent>)source;
                EventProperties eventProperty =(EventProperties)extra;
                Cursor cursor =(Cursor)object;
                while(cursor.moveToNext()) {
                    long n=cursor.getLong(0);
                    boolean inline=cursor.getInt(7) != 0;
                    EventRecordBuilder builder=new EventRecordBuilder();
                    builder.metadata=new HashMap<>();
                    String string=cursor.getString(1);
                    // A row with no transport name aborts the whole read with
                    // NullPointerException, since every event needs one.
                    if(string == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName=string;
                    builder.eventMillis=(long)cursor.getLong(2);
                    builder.uptimeMillis=cursor.getLong(3);
                    if(inline) {
                        String string2=cursor.getString(4);
                        // A null encoding column falls back to the store's default encoding for
                        // both inline and chunked payloads.
                        EncodedPayload encodedPayload=new EncodedPayload(string2 == null ? EventStore.DEFAULT_ENCODING:new Encoding(string2),(byte[])cursor.getBlob(5));
                        builder.encodedPayload=encodedPayload;
                    }else {
                        String string2 = cursor.getString(4);
                        Encoding payloadEncoding=((String)string2) == null ? EventStore.DEFAULT_ENCODING:new Encoding(string2);
                        // Chunks are read ordered by sequence_num, so they are rejoined in the
                        // order the writer split them.
                        Cursor payloadCursor=(Cursor)eventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(n)}, null, null, "sequence_num");
                        byte[] payload=null;
                        try {
                            ArrayList<byte[]> arrayList2=new ArrayList();
                            int bytesBuilder=0;
                            // The first pass collects chunks and totals their size; the second
                            // copies them into one array, so chunks of 100, 100 and 50 bytes give
                            // a 250-byte payload.
                            while(payloadCursor.moveToNext()) {
                                byte[] chunk=payloadCursor.getBlob(0);
                                arrayList2.add(chunk);
                                bytesBuilder += ((byte[])chunk).length;
                            }
                            byte[] array=new byte[bytesBuilder];
                            int n2=0;
                            for(int i=0;i < arrayList2.size();++i) {
                                byte[] byteArray=arrayList2.get(i);
                                System.arraycopy((byte[])byteArray, (int)0, (byte[])array, (int)n2, (int)byteArray.length);
                                n2 += byteArray.length;
                            }
                            payload=array;
                        }finally {
                            // The chunk cursor is closed even if reading it throws, while the
                            // outer cursor stays open for its owner.
                            payloadCursor.close();

                        }
                        EncodedPayload encodedPayload=new EncodedPayload(payloadEncoding,payload);
                        builder.encodedPayload=encodedPayload;
                    }if(!cursor.isNull(6)) {
                        builder.code=cursor.getInt(6);
                    }if(!cursor.isNull(8)) {
                        builder.productId=cursor.getInt(8);
                    }if(!cursor.isNull(9)) {
                        builder.pseudonymousId=cursor.getString(9);
                    }
                    if(!cursor.isNull(10)) {
                        builder.experimentIdsClear=cursor.getBlob(10);
                    }if(!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted=cursor.getBlob(11);
                    }
                    EventData eventData=builder.build();
                    arrayList.add(new PersistedEvent(n,eventProperty,eventData));
                }
                return null;
            }
            // Builds a metrics snapshot: dropped-event rows grouped by log source, the last
            // metrics upload time, storage usage and the app namespace.
            case 13: {
                EventStore eventStore =(EventStore) target;
                HashMap<String, List<DroppedEvent>> hashMap=(HashMap)source;
                LogSnapshotHolder holder=(LogSnapshotHolder)extra;
                ArrayList<EventGroup> arrayList=(ArrayList) holder.groups;
                Cursor cursor =(Cursor)object;
                eventStore.getClass();

                DropReason logEventDropped_Reason;
                while (cursor.moveToNext()){
                    String string=cursor.getString(0);
                    int n=cursor.getInt(1);
                    logEventDropped_Reason=DropReason.REASON_UNKNOWN;
                    // Codes 0 to 6 map to fixed reasons; any other code logs a warning and counts
                    // as REASON_UNKNOWN.
                    if (n == 0) {
                        logEventDropped_Reason=DropReason.REASON_UNKNOWN;
                    } else if (n == 1) {
                        logEventDropped_Reason=DropReason.MESSAGE_TOO_OLD;
                    } else if (n == 2) {
                        logEventDropped_Reason=DropReason.CACHE_FULL;
                    } else if (n == 3) {
                        logEventDropped_Reason=DropReason.PAYLOAD_TOO_BIG;
                    } else if (n == 4) {
                        logEventDropped_Reason=DropReason.MAX_RETRIES_REACHED;
                    } else if (n == 5) {
                        logEventDropped_Reason=DropReason.INVALID_PAYLOD;
                    } else if (n == 6) {
                        logEventDropped_Reason=DropReason.SERVER_ERROR;
                    } else {
                        LogFormat.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(n));
                    }
                    long j = cursor.getLong(2);
                    // Each source gets a list on first sight, so rows ("a", 2, 5) and ("a", 3, 1)
                    // yield one group "a" with CACHE_FULL and PAYLOAD_TOO_BIG entries.
                    if (!hashMap.containsKey(string)) {
                        hashMap.put(string,new ArrayList());
                    }
                    ((List) hashMap.get(string)).add(new DroppedEvent(j,logEventDropped_Reason));
                }
                for(Map.Entry entry: hashMap.entrySet()) {
                    int groupCapacity=EventGroup.DEFAULT_CAPACITY;
                    new ArrayList();
                    String logGroup = (String)entry.getKey();
                    List logEventDropped = Collections.unmodifiableList((List)entry.getValue());
                    arrayList.add(new EventGroup(logGroup,logEventDropped));
                }
                // The current time is read before the global state query and paired with the
                // stored last upload time as the snapshot's time window.
                long now=eventStore.wallClock.getTime();
                SQLiteDatabase sQLiteDatabase=(SQLiteDatabase)eventStore.getDatabase();
                sQLiteDatabase.beginTransaction();
                GlobalState globalState;
                try {
                    // The state table must hold a row; on an empty cursor getLong throws, the
                    // transaction ends without success, and the snapshot fails.
                    Cursor cursor1 =(Cursor) sQLiteDatabase.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        cursor1.moveToNext();
                        long metricsSupplier =cursor1.getLong(0);
                        globalState =new GlobalState(metricsSupplier,now);
                    }finally {
                        cursor1.close();
                    }
                    sQLiteDatabase.setTransactionSuccessful();
                }finally {
                    sQLiteDatabase.endTransaction();
                }
                holder.globalState = globalState;

                // Storage use is page_count times page_size, measured against the limit in
                // EventStoreConfig.DEFAULT.
                long pageCount=eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                final long dbSize=eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                final long payloadSizeMax = EventStoreConfig.DEFAULT.maxStorageSizeInBytes;
                StorageMetrics metrics = new StorageMetrics(dbSize,payloadSizeMax);
                holder.storageMetrics=(new StorageMetricsWrapper(metrics));

                holder.appNamespace=((String)eventStore.packageNameProvider.get());
                // The snapshot is built from the holder's fields after they are all set, and the
                // group list is wrapped as unmodifiable.
                return new LogSnapshot((GlobalState) holder.globalState, Collections.unmodifiableList(arrayList), (StorageMetricsWrapper) holder.storageMetrics, (String) holder.appNamespace);
            }
            case 16:
                // Kind 16 only combines the three captured values and the argument into a config
                // entry.
                return new ConfigEntry((String)target,(String) source,(IpVersion) extra, (DataSource) object);
            case 20: {
                AccountInteractor accountInteractor=(AccountInteractor)target;
                Identifier id=(Identifier)source;
                String string=(String)extra;
                StatusCode statusCode=(StatusCode)object;
                // Any status other than OK ends in an error flow carrying the status in its
                // message, and no request is sent.
                if(statusCode == StatusCode.OK) {
                    // The method info must exist for this id; a missing entry makes the field read
                    // below throw NullPointerException.
                    ApiPayGateAddPaymentAccountInfo paymentAccountInfo = (ApiPayGateAddPaymentAccountInfo) ((PayGateFlags) accountInteractor.payGateFlags).methodsById.get(id);
                    String encryptedCardData = paymentAccountInfo.publicKey;
                    RsaEncryptor encryptor = (RsaEncryptor) (Encryptor) accountInteractor.encryptor;
                    // The public key from the method info is used both to encrypt the encoded
                    // secret key and as input to encode, together with the captured string.
                    String encryptedCard = encryptor.encrypt(encryptor.getEncodedSecretKey(), encryptedCardData);
                    MultiPurposeAdapter viewModel = (MultiPurposeAdapter)accountInteractor.adapter;
                    String str = accountInteractor.encode(string, encryptedCardData);
                    PaymentAccountsManager persistentHttpClient = (PaymentAccountsManager) viewModel.delegate;
                    persistentHttpClient.getClass();
                    ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest(id);
                    request.encryptionKey = encryptedCard;
                    RahalAccountRequestData rahalAccountRequestParam = new RahalAccountRequestData();
                    rahalAccountRequestParam.phoneNumber = str;
                    try {
                        // A serialization failure becomes an error flow instead of a thrown
                        // IOException.
                        request.requestData = ListMerger.serialize(rahalAccountRequestParam);
                    } catch (IOException io) {
                        return FlowBuilder.error(io);
                    }
                    // The add call's response passes through two mapping stages, the second bound
                    // to the manager's charge mapper, and the result of the second is returned.
                    d50.u_2 addResponse = persistentHttpClient.client.handlers.addPaymentAccount(request);
                    d50.u_2 mappedResponse = FlowUtils.assembleSingle(new r50.i_2(addResponse, new CompatCallbacks(4), 1));
                    DetailGate accountUpdates = persistentHttpClient.chargeMapper;
                    return FlowUtils.assembleSingle(new r50.i_2(mappedResponse, new CallbackDispatcher(accountUpdates, 3), 1));
                } else {
                    String message = MaskFormatter.concat("Can't delete previous payment account with ", String.valueOf(statusCode), " result");
                    return FlowBuilder.error(new Throwable(message));
                }
            }
            case 21: {
                final LogSnapshotHolder holder = (LogSnapshotHolder) target;
                final Identifier paymentAuthId = (Identifier)source;
                final CurrencyCode paymentMapper = (CurrencyCode)extra;
                final Collection collection = (Collection) object;
                holder.getClass();
                Optional found = Optional.empty();
                // A null id skips the search and yields an empty Optional; otherwise the first
                // merchant whose id matches wins.
                if (paymentAuthId != null) {
                    Iterator iterator = collection.iterator();
                    while (iterator.hasNext()) {
                        MerchantProfile merchant = (MerchantProfile) iterator.next();
                        Identifier merchantId = merchant.merchant;
                        Identifier defaultId = Identifier.DEFAULT;
                        if (paymentAuthId.equals(merchantId)) {
                            found = Optional.of(merchant);
                            break;
                        }
                    }
                }

                // The mapped value is itself an Optional, and orElse supplies an empty one, so the
                // caller always gets an Optional and never null.
                return ((Optional) found.map(new TypeLookup(paymentMapper, 0)).orElse(Optional.empty()));
            }
            case 22: {
                final OptionalFinder optionalFilter = (OptionalFinder) target;
                final Identifier paymentMethodId = (Identifier)source;
                final CurrencyCode paymentMapper2 = (CurrencyCode)extra;
                final Collection paymentMethods = (Collection)object;
                optionalFilter.getClass();
                // Same contract as kind 21, but the lookup is delegated to findById and mapped
                // with the other TypeLookup variant.
                return ((Optional) OptionalFinder.findById(paymentMethodId, paymentMethods).map(new TypeLookup(paymentMapper2,1)).orElse(Optional.empty()));
            }
            case 23: {
                final ExtraOptions paymentGateway = (ExtraOptions) target;
                final androidx.fragment.app.m_2 options = (CardSummary) source;
                final PaymentKey paymentMethodParams = (PaymentKey) extra;
                final PaymentMethod paymentMethod = (PaymentMethod) object;
                final ProfileSource paymentGatewayViewModel = (ProfileSource) paymentGateway.mobileMoneyGateway;

                // Routing uses the enum ordinal, so reordering the PaymentMethod constants changes
                // which gateway each method reaches.
                switch (paymentMethod.ordinal()) {
                    case 1:
                        // Ordinal 1 takes the fee from the card summary's cached config, or an
                        // empty source when there is no card summary.
                        return (options == null) ? FlowUtils.assembleSource(o50.n_2.a) : d50.h_2.m((ApiFee) ((NetworkConfigHolder) options.a).cache);
                    case 2:
                    case 6: {
                        final ProfileSource applePayPaymentGatewayViewModel = (ProfileSource) paymentGateway.applePayGateway;
                        // Ordinals 2 and 6 share the Apple Pay gateway; the payment type is native
                        // only for BY_NATIVE_APPLE_PAY, otherwise the Stripe variant.
                        PaymentType applePayType = paymentMethod == PaymentMethod.BY_NATIVE_APPLE_PAY ? PaymentType.BY_NATIVE_APPLE_PAY : PaymentType.BY_STRIPE_APPLE_PAY;
                        // Each gateway case looks up the profile's gateway for a payment type and
                        // the key's currency, then maps it through that gateway's mapper.
                        return FlowUtils.assembleSource(new k50.e_2(paymentMethodParams.profile.findGateway(applePayType, paymentMethodParams.currency), new NativeApplePayMapper(applePayPaymentGatewayViewModel, applePayType, 1), 1));
                    }
                    case 3: {
                        final ProfileSource pixPaymentGatewayViewModel = (ProfileSource) paymentGateway.pixGateway;
                        return FlowUtils.assembleSource(new k50.e_2(paymentMethodParams.profile.findGateway(PaymentType.BY_PIX, paymentMethodParams.currency), new LatencyMapper(pixPaymentGatewayViewModel, 1), 1));
                    }
                    case 4: {
                        final DelegateAdapter gopayPaymentGatewayViewModel = (DelegateAdapter) paymentGateway.gopayGateway;
                        return FlowUtils.assembleSource(new k50.e_2(paymentMethodParams.profile.findGateway(PaymentType.BY_GOPAY, paymentMethodParams.currency), new ChainMapper(gopayPaymentGatewayViewModel, 1), 1));
                    }
                    case 5:
                        // Ordinals 5, 7 and 12 all use the shared mobile money gateway with the
                        // same mapper and differ only in payment type.
                        return FlowUtils.assembleSource(new k50.e_2(paymentMethodParams.profile.findGateway(PaymentType.BY_MTN, paymentMethodParams.currency), new CompletionMapper(paymentGatewayViewModel, 1), 1));
                    case 7:
                        return FlowUtils.assembleSource(new k50.e_2(paymentMethodParams.profile.findGateway(PaymentType.BY_MPESA, paymentMethodParams.currency), new CompletionMapper(paymentGatewayViewModel, 1), 1));
                    case 8: {
                        final ProfileSource zainCashPaymentGatewayViewModel = (ProfileSource) paymentGateway.zainCashGateway;
                        return FlowUtils.assembleSource(new k50.e_2(paymentMethodParams.profile.findGateway(PaymentType.BY_ZAIN_CASH, paymentMethodParams.currency), new ListMapper(zainCashPaymentGatewayViewModel, 1), 1));
                    }
                    case 9: {
                        final ProfileSource morroccoFawryPaymentGatewayViewModel = (ProfileSource) paymentGateway.fawryGateway;
                        return FlowUtils.assembleSource(new k50.e_2(paymentMethodParams.profile.findGateway(PaymentType.BY_FAWRY, paymentMethodParams.currency), new ResultMapper(morroccoFawryPaymentGatewayViewModel, 1), 1));
                    }
                    case 10: {
                        final DelegateAdapter danaWalletPaymentGatewayViewModel = (DelegateAdapter) paymentGateway.danaGateway;
                        return FlowUtils.assembleSource(new k50.e_2(paymentMethodParams.profile.findGateway(PaymentType.BY_DANA_E_WALLET, paymentMethodParams.currency), new StatusMapper(danaWalletPaymentGatewayViewModel, 1), 1));
                    }
                    case 11: {
                        final DelegateAdapter rahalPaymentGatewayViewModel = (DelegateAdapter) paymentGateway.rahalGateway;
                        return FlowUtils.assembleSource(new k50.e_2(paymentMethodParams.profile.findGateway(PaymentType.BY_RAHAL, paymentMethodParams.currency), new ProviderMapper(rahalPaymentGatewayViewModel, 0), 1));
                    }
                    case 12:
                        return FlowUtils.assembleSource(new k50.e_2(paymentMethodParams.profile.findGateway(PaymentType.BY_ORANGE_MONEY, paymentMethodParams.currency), new CompletionMapper(paymentGatewayViewModel, 1), 1));
                    default:
                        // Ordinals without a case, including 0, produce the same empty source used
                        // elsewhere in this file.
                        return FlowUtils.assembleSource(o50.n_2.a);
                }
            }
            default: {
                final EmailRequest paymentMethodPaymentAccount = (EmailRequest) target;
                final Enum paymentMethod2 = (Enum) source;
                final Function function = (Function) extra;

                // The default kind applies the captured function to the argument and builds an
                // event from the captured enum and that result.
                return paymentMethodPaymentAccount.createEvent(paymentMethod2, function.apply(object));
            }
        }
    }
}
