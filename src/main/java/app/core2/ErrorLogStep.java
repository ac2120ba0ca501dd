/*
 * Holds the steps of the error-log upload chain, chosen by kind. For any kind, accept calls
 * uploadPending, which is how event and connectivity signals start a pass. In apply_2, kind 0
 * picks the next key, kind 2 limits repetition, and any other kind uploads one key. When a key has
 * no stored content, the upload branch drops it from the queue and the persisted list instead of
 * sending it.
 */
package app.core2;

import app.account.ActionRunnable;
import app.map.ActionConsumer;
import app.core4.ListMerger;
import pairs.PairedList;
import app.logging.LogManagementLog;
import app.device.ConnectivityMonitor;
import app.factory2.PreferenceStore;
import app.tasks.TaskRunner;
import app.util.FlowUtils;
import app.util.UtilsKt;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class ErrorLogStep implements g50.h_2, g50.f_2 {
  public final int kind;
  public final ErrorLogManager manager;
  public ErrorLogStep(ErrorLogManager manager, int kind) {
    this.kind = kind;
    this.manager = manager;
  }
  @Override
  public void accept(Object o) {
    manager.uploadPending();
  }
  @Override
  public Object apply_2(Object o) {
    ErrorLogManager manager = this.manager;
    switch (this.kind) {
      case 0: {
        LinkedList pendingKeys = manager.pendingKeys;
        // Yields no key when the queue is empty, there is no internet or an upload is running;
        // otherwise it yields only the head key.
        if (pendingKeys.isEmpty() || !((ConnectivityMonitor) manager.remoteConfig).hasInternetCapability()
            || manager.busy.booleanValue()) {
          return FlowUtils.wrapObservable(q50.z_2.a);
        } else {
          return d50.m_2.p((String) pendingKeys.getFirst());
        }
      }
      case 2: {
        // The repeat handler (uploadPending repeats the first-key and upload steps with it):
        // after each pass the chain goes on while keys are left and another upload can start
        // (online, none running), and ends otherwise, the same test the first-key step makes.
        return ((io.reactivex.rxjava3.core.Flowable) o).takeWhile(done ->
            !manager.pendingKeys.isEmpty()
                && ((ConnectivityMonitor) manager.remoteConfig).hasInternetCapability()
                && !manager.busy.booleanValue());
      }
      default: {
        String key = (String) o;
        PreferenceStore preferences = manager.preferences;
        String logContent = preferences.get(key);
        KeyIndex keyIndex = manager.keyIndex;
        // find the hash code indexed for this key
        Iterator iterator = keyIndex.entries.entrySet().iterator();
        Optional hashCode;
        while (true) {
          if (!iterator.hasNext()) {
            hashCode = Optional.empty();
            break;
          }
          Map.Entry entry = (Map.Entry) iterator.next();
          if (Objects.equals((String) ((PairedList) entry.getValue()).second, key)) {
            hashCode = Optional.ofNullable((Integer) entry.getKey());
            break;
          }
        }
        hashCode.ifPresent(new ActionConsumer(keyIndex, 16));
        m50.k completed = m50.k.a;
        d50.a_2 result;
        if (logContent != null) {
          String count;
          try {
            // The count is the number after "Q" in the second "_" part, so "ErrorLog_Q7_123_a"
            // gives "7". "ErrorLog_7_123_a" has no part after "Q" and "ErrorLog_Qx_123_a" is not a
            // number, so both log an error and send an empty count.
            count = String.valueOf(Integer.valueOf(key.split("_")[1].split("Q")[1]));
          } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            LogManagementLog.logger.error(e, "LogManagementUtils getCountAsString({}): {}", key,
                e.getClass().getSimpleName());
            count = "";
          }
          String body = UtilsKt.concatThreeStrings(logContent, "\nNUMBER_OF_EVENTS=", count);
          // Set before the upload is built, so the kind 0 and kind 2 checks already see it while
          // this key is being sent.
          manager.busy = Boolean.TRUE;
          d50.a_2 upload;
          if (ListMerger.isNotEmpty(body)) {
            d50.h_2 stream = manager.logStream.j();
            ErrorLogUploader uploader = new ErrorLogUploader(manager, body);
            upload = FlowUtils.wrapCompletable(new m50.a_2(5, stream, uploader));
          } else {
            upload = FlowUtils.wrapCompletable(completed);
          }
          ActionRunnable action = new ActionRunnable(manager, 5);
          // ActionRunnable kind 5 is attached to the upload, and the key is also handed to
          // ErrorLogUploader, whose accept re-indexes it, and to TaskRunner kind 7.
          result = FlowUtils.wrapCompletable(new m50.j_2(upload, action, 0))
              .i(new ErrorLogUploader(manager, key))
              .h(new TaskRunner(7, manager, key));
        } else {
          // A key with no stored content cannot be sent, so it is dropped from preferences,
          // pendingKeys and the persisted list, and the step completes at once.
          preferences.remove(key);
          manager.pendingKeys.remove(key);
          manager.removeStoredKey(key);
          result = FlowUtils.wrapCompletable(completed);
        }
        return result;
      }
    }
  }
}
