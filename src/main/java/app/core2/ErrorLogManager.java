/*
 * Keeps a queue of stored error-log keys and uploads each key's stored log text, one key per pass.
 * The constructor reads the comma-joined key list from preferences, drops entries that fail the
 * key pattern, indexes the rest in keyIndex, and attaches ErrorLogStep observers to the app event
 * stream and the connectivity stream. A signal on either stream calls uploadPending. uploadPending
 * chains ErrorLogStep kinds 0, 1 and 2, which read and change pendingKeys, keyIndex and busy on
 * this object, while removeStoredKey keeps the persisted list matching removals from the queue.
 */
package app.core2;

import app.client.UploadClient;
import app.config.RetentionPeriod;
import app.console.ConsoleLogRegistry;
import app.console.ErrorLogCallback;
import app.core4.ListMerger;
import app.events.AppEvents;
import buffers.BufferSupplier;
import app.logging.LogManagementLog;
import app.device.ConnectivityMonitor;
import app.driver.offer.OfferFunction;
import app.factory2.PreferenceStore;
import rx.Preloader;
import app.util.FlowUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import q50.g0_2;
import operators.ReplayFlow;
import operators.ReplaySource;

public final class ErrorLogManager {

  public final e50.b_2 disposables = new e50.b_2(0);
  /**
   * The upload step sets this to TRUE before sending; while it is TRUE, the first-key step yields
   * no key and the repeat handler stops.
   */
  public Boolean busy = Boolean.FALSE;
  public final UploadClient client;
  public final ConnectivityMonitor remoteConfig;
  public final PreferenceStore preferences;
  public final String schemeAndHost;
  // The upload path's last segment (SwitchConsumer kind 3 posts to /api/log/<tag>).
  public final String tag;
  public final LinkedList pendingKeys;
  public final KeyIndex keyIndex;
  public final d50.m_2 logStream;

  public ErrorLogManager(
      UploadClient client,
      ConnectivityMonitor remoteConfig,
      PreferenceStore preferences,
      String schemeAndHost,
      String tag,
      ErrorLogCallback errorLogCallback) {
    this.client = client;
    this.remoteConfig = remoteConfig;
    this.preferences = preferences;
    this.schemeAndHost = schemeAndHost;
    this.tag = tag;
    new RetentionPeriod(20);

    // The stored value is one comma-joined string such as "ErrorLog_Q7_123_a,ErrorLog_Q2_456_b"; a
    // value that fails ListMerger.isNotEmpty gives an empty queue.
    String storedKeys = preferences.get("ErrorLogKeys");
    LinkedList existedKeys;
    if (ListMerger.isNotEmpty(storedKeys)) {
      existedKeys = new LinkedList<>(Arrays.asList(storedKeys.split(",")));
      Iterator iterator = existedKeys.iterator();
      while (iterator.hasNext()) {
        String key = (String) iterator.next();
        // Kept only if it contains "ErrorLog_" and splits on "_" into exactly four parts:
        // "ErrorLog_Q7_123_a" passes, while "ErrorLog_Q7_123_" fails, because split drops the
        // trailing empty part and leaves three.
        boolean matches = key != null && key.contains("ErrorLog_") && key.split("_").length == 4;
        if (!matches) {
          LogManagementLog.logger.info("LogManagementUtils isMatchToKeyPattern(" + key + "): doesn't match to key log pattern.");
          preferences.remove(key);
          iterator.remove();
          this.removeStoredKey(key);
        }
      }
    } else {
      existedKeys = new LinkedList<>();
    }
    pendingKeys = existedKeys;

    KeyIndex index = new KeyIndex();
    index.entries = new HashMap<>();
    Iterator keyIterator = pendingKeys.iterator();
    while (keyIterator.hasNext()) {
      index.indexKey((String) keyIterator.next());
    }
    keyIndex = index;

    d60.b_2 events = AppEvents.getInstance().subject;
    i50.f_2.a(1, "bufferSize");
    BufferSupplier bufferFactory = new BufferSupplier(24);
    AtomicReference reference = new AtomicReference<>();
    ReplaySource replaySource = new ReplaySource(reference, bufferFactory);
    ReplayFlow replay = new ReplayFlow(replaySource, events, reference, bufferFactory);
    this.logStream = FlowUtils.wrapObservable(new p50.a_2(replay));

    // Kinds 3 and 4 differ only as tags: ErrorLogStep.accept ignores the kind and calls
    // uploadPending for every value either stream sends.
    ErrorLogStep onLog = new ErrorLogStep(this, 3);
    cg.e_2 onError = i50.f_2.f;
    l50.i_2 logObserver = new l50.i_2(onLog, onError);
    logStream.d(logObserver);

    d60.b_2 connected = ((ConnectivityMonitor) remoteConfig).connectedSubject;
    OfferFunction filter = new OfferFunction(25);
    d50.m_2 connectedStream = FlowUtils.wrapObservable(new q50.c_2(connected, filter, 5));
    ErrorLogStep onConnected = new ErrorLogStep(this, 4);
    l50.i_2 connectedObserver = new l50.i_2(onConnected, onError);
    connectedStream.d(connectedObserver);
    disposables.d(logObserver, connectedObserver);

    // Boolean.parseBoolean returns false for null or any text other than "true", so the console
    // callback is added only when that preference reads true.
    if (errorLogCallback != null && Boolean.parseBoolean(this.preferences.get("key_console_logger_key"))) {
      ConsoleLogRegistry.INSTANCE.callbacks.add(errorLogCallback);
    }
  }

  /**
   * Removes one occurrence of str and writes the rest back. For example, "A,B,C" minus "B" stores
   * "A,C". Removing the last entry deletes the preference, and a missing list is left as it is.
   */
  public final void removeStoredKey(String str) {
    PreferenceStore preferences = this.preferences;
    String storedKeys = preferences.get("ErrorLogKeys");
    if (storedKeys != null) {
      ArrayList array = new ArrayList<>(Arrays.asList(storedKeys.split(",")));
      array.remove(str);
      if (!array.isEmpty()) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = array.iterator();
        while (iterator.hasNext()) {
          sb.append(iterator.next());
          if (iterator.hasNext()) {
            sb.append(",");
          }
        }
        preferences.putString("ErrorLogKeys", sb.toString());
      } else {
        preferences.remove("ErrorLogKeys");
      }
    }
  }

  /**
   * Each call builds a new pass from ErrorLogStep kinds 0 (head key), 1 (upload it) and 2 (repeat
   * test). With an empty queue, no connection or busy set, kind 0 yields nothing and nothing is
   * sent.
   */
  public final void uploadPending() {
    d50.m_2 keys = d50.m_2.p(Preloader.INSTANCE).l(new ErrorLogStep(this, 0));
    ErrorLogStep uploadStep = new ErrorLogStep(this, 1);
    d50.a_2 uploads = FlowUtils.wrapCompletable(new g0_2(keys, uploadStep));
    ErrorLogStep nextStep = new ErrorLogStep(this, 2);
    d50.f_2 flowable = FlowUtils.wrapFlowable(new m50.v_2(uploads, 0));
    d50.f_2 chained = FlowUtils.wrapFlowable(new n50.i_2(flowable, nextStep, 0));
    Objects.requireNonNull(chained, "publisher is null");
    d50.a_2 completable = FlowUtils.wrapCompletable(new m50.g_2(chained, 3));
    g50.i_2 onComplete = i50.f_2.g;
    FlowUtils.wrapCompletable(new m50.a_2(3, completable, onComplete)).j();
  }
}
