/*
 * Plugin that, when attached to a RideProcessor, takes library handles from the processor and the
 * service locator, subscribes to settings updates, and decides for each third-party library
 * whether to enable it now, keep it off, or enable it after a random delay. loadThrottleConfig
 * reads throttle JSON from remote settings, falls back to a bundled asset, and sends each library
 * key with its callback to applyThrottle. applyThrottle wraps the callback in a SwitchConsumer
 * that only forwards while active. Delayed enables are posted on the router and tracked so detach
 * can cancel them. Detach also disposes the subscription and clears the handles.
 */
package library.throttle;

import app.assets.RawAssetLoader;

import app.core2.ServiceLocator;

import app.dispatch4.IdentityPredicate;

import app.platform.PluginCallback;

import app.ride.processor.RideProcessor;

import app.settings2.RemoteSettings;

import plugins.Plugin;

import app.util3.MultiRoleHelper;

import crash.CrashSender;

import disposal.Disposables;

import flow.Flow;

import errors.ErrorHandler;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Consumer;

import json.JsonObject;

import app.logging.Logger2;

import monitoring.PerformanceMonitor;

import observers.ConsumerSubscriber;

import parsing.ValueParser;

import toggles.LibraryToggles;

import routing.Router;

public final class LibraryThrottler implements Plugin {

    public Router handler;
    public RemoteSettings config;
    public PerformanceMonitor perfMonitor;
    public CrashSender analytics;
    public LibraryToggles featureToggle;
    public RawAssetLoader bundledStore;
    public ConsumerSubscriber subscription;
    /**
     * True only between attach and detach; SwitchConsumer checks it before passing on any state.
     */
    public boolean active;
    /**
     * Set once a load has run, and again by detach; while set, loadThrottleConfig does nothing.
     */
    public boolean pending;

    public final MultiRoleHelper scheduler;
    public final Logger2 logger;
    public final ThreadLocalRandom random;
    /**
     * Runnables posted to the handler for delayed enables, cancelled and cleared in detach.
     */
    public final HashSet scheduled;

    public LibraryThrottler() {
        // Used as the parser that turns throttle JSON into a LibrariesThrottleConfig.
        scheduler = new MultiRoleHelper(new ValueParser(2));
        logger = Logger2.forClass(LibraryThrottler.class);
        random = ThreadLocalRandom.current();
        scheduled = new HashSet();
    }

    @Override
    public final void detach(RideProcessor component) {
        // Setting pending makes any later loadThrottleConfig call return at once. Clearing active
        // makes queued SwitchConsumer calls drop their state instead of using the handles nulled
        // below.
        pending = true;
        active = false;

        Disposables.dispose(subscription);

        config = null;
        perfMonitor = null;
        analytics = null;
        featureToggle = null;
        bundledStore = null;

        // Posted tasks are removed while handler is still set, because handler is nulled right
        // after.
        for (Runnable runnable : (HashSet<Runnable>) scheduled) {
            handler.removeCallbacks(runnable);
        }
        handler = null;
        scheduled.clear();
    }

    @Override
    public final void attach(RideProcessor component) {
        // Resetting both flags lets a load run again after a detach and attach cycle.
        pending = false;
        active = true;

        handler = component.getRouter();
        config = component.getSettingsHolder();
        ServiceLocator appComponent = ServiceLocator.getInstance();
        perfMonitor = (PerformanceMonitor) appComponent.analyticsProvider.get();
        analytics = (CrashSender) appComponent.statusProvider.get();
        featureToggle = (LibraryToggles) appComponent.schedulerProvider.get();
        bundledStore = (RawAssetLoader) appComponent.mapsProvider.get();

        Flow preferenceStream = config.updates;
        PluginCallback platformCallback = new PluginCallback(this, 1);
        ErrorHandler errorHandler = IdentityPredicate.ERROR_HANDLER;
        // Dereferences the stream, so a null updates Flow fails here with NullPointerException
        // before any subscription.
        preferenceStream.getClass();
        ConsumerSubscriber disposable = new ConsumerSubscriber(platformCallback, errorHandler);
        // Config updates call back into this plugin while subscribed; the observer is kept so
        // detach can dispose it.
        preferenceStream.subscribe(disposable);
        subscription = disposable;

        // First load for this attach; later calls return early because pending is now set.
        loadThrottleConfig();
    }

    public final void loadThrottleConfig() {
        // Runs at most once per attach: pending is set before any work and only reset by attach.
        if (pending || !active) {
            return;
        }

        pending = true;

        // Only a non-null normalised string is parsed; null counts as no remote config.
        String remoteConfigJson = app.core4.ListMerger.normalize(config.store.getString("library_throttle_config"));

        MultiRoleHelper factory = scheduler;
        LibrariesThrottleConfig bundledResult = null;
        Logger2 log = logger;
        LibrariesThrottleConfig remoteResult;

        if (remoteConfigJson != null) {
            try {
                remoteResult = (LibrariesThrottleConfig) factory.parse(new JsonObject(remoteConfigJson));
            } catch (Throwable err) {
                // A remote parse failure is logged and treated as absent, so the bundled config
                // can still apply.
                log.error(new IllegalStateException("Error on loading remote library throttle config.", err));
                remoteResult = null;
            }
        } else {
            remoteResult = null;
        }

        byte[] bundledConfigJson = bundledStore.loadRawAsset("LIBRARY_TOGGLE");
        if (bundledConfigJson != null) {
            try {
                // The asset bytes are decoded with the platform default charset before
                // normalising.
                String bundledConfig = app.core4.ListMerger.normalize(new String(bundledConfigJson));
                if (bundledConfig != null) {
                    bundledResult = (LibrariesThrottleConfig) factory.parse(new JsonObject(bundledConfig));
                }
            } catch (Throwable err) {
                IllegalStateException ex = new IllegalStateException(
                        "Error on loading bundled library throttle config.",
                        err);
                log.error(ex);
            }
        }

        // Defaults to Boolean.FALSE. ToggleConsumer ANDs this flag with the throttle state, so
        // performance monitoring stays off unless settings turn it on.
        boolean isPerfEnabled = app.util2.ParseUtils.parseBooleanObject(
                config.store.getString("enable_performance_analytics"),
                Boolean.FALSE);

        // The remote config takes precedence over the bundled one.
        if (remoteResult == null) {
            remoteResult = bundledResult;
        }

        // With neither config, the empty map sends every key down the no-config path, enabling
        // each library at once.
        Map configMap = (remoteResult == null ? new LibrariesThrottleConfig(Collections.EMPTY_MAP) : remoteResult).configs;

        // Each library gets its own callback. The FlagConsumer types 0 to 7 select the matching
        // branch there, and 7 reaches its default branch.
        applyThrottle("firebase:performance-monitoring", configMap, new ToggleConsumer(0, this, isPerfEnabled));
        applyThrottle("firebase:remote-config", configMap, new FlagConsumer(this, 0));
        applyThrottle("firebase:realtime-remote-config", configMap, new FlagConsumer(this, 1));
        applyThrottle("firebase:in-app-messaging", configMap, new FlagConsumer(this, 2));
        applyThrottle("firebase:analytics", configMap, new FlagConsumer(this, 3));
        applyThrottle("firebase:crashlytics", configMap, new FlagConsumer(this, 4));
        applyThrottle("facebook:analytics", configMap, new FlagConsumer(this, 5));
        applyThrottle("appsflyer:analytics", configMap, new FlagConsumer(this, 6));
        applyThrottle("crash-sender", configMap, new FlagConsumer(this, 7));
    }

    /**
     * Outcomes per key: no entry or a zero start enables at once. A negative start disables for
     * this attach, except that Remote Config is forced on. A positive start disables now and posts
     * an enable after a delay drawn from the window.
     */
    public final void applyThrottle(final String key, Map configMap, Consumer toggleCallback) {
        SwitchConsumer control = new SwitchConsumer(0, this, toggleCallback);
        LibraryThrottleConfig cfg = (LibraryThrottleConfig) configMap.get(key);
        Logger2 logger2 = this.logger;

        if (cfg == null) {
            control.accept(Boolean.TRUE);
            logger2.info("No throttle config found for [" + key + "]. Library enabled.");
            return;
        }

        long selectedTimeout;
        long start = cfg.fromMillis;

        // Negative means disabled, zero means immediate, otherwise a random delay within the range.
        if (cfg.fromMillis < 0) {
            selectedTimeout = -1;
        } else if (cfg.fromMillis == 0) {
            selectedTimeout = 0;
        } else {
            long range = cfg.toMillis - cfg.fromMillis;
            // nextLong(range + 1) returns an offset from 0 to range inclusive. For example, from
            // 1000 and to 5000 gives range 4000 and a delay from 1000 to 5000. When from equals
            // to, the delay is exactly from.
            long randomOffset = (range > 0) ? this.random.nextLong(range + 1) : 0L;
            selectedTimeout = start + randomOffset;
        }

        if (selectedTimeout == 0L) {
            control.accept(Boolean.TRUE);
            logger2.info("Enabling library immediately [" + key + "].");
            return;
        }

        // A negative window on Remote Config is overridden: it is enabled and an error is logged
        // instead of disabling it.
        if ("firebase:remote-config".equals(key) && selectedTimeout < 0) {
            control.accept(Boolean.TRUE);
            logger2.error(new IllegalStateException("Trying to totally disable Remote Config. Skip."));
            return;
        }

        // The library is off from now until the delayed task runs, or for good if the delay is
        // negative.
        control.accept(Boolean.FALSE);

        if (selectedTimeout > 0) {
            // The delay is capped at three minutes.
            final long maxDelay = Math.min(selectedTimeout, 180_000L);

            androidx.fragment.app.e_2 delayedTask = new androidx.fragment.app.e_2(this, control, key, 1);
            // Tracking the task lets detach cancel it before it runs.
            scheduled.add(delayedTask);
            // Example: a drawn delay of 250000 ms is posted at 180000 ms, and 90000 ms is posted
            // unchanged.
            handler.postDelayed(delayedTask, maxDelay);

            logger2.info("Scheduled enabling library [" + key + "] in: " + maxDelay + " ms.");
        } else {
            // Nothing is scheduled here, so the library stays off until the next load after a
            // re-attach.
            logger2.info("Disabled library immediately [" + key + "].");
        }
    }
}
