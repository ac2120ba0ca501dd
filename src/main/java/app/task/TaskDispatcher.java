/*
 * Packs many unrelated background jobs into one Runnable: run() switches on the kind fixed at
 * construction and casts the three untyped slots to whatever that kind needs. Callers must pair
 * each kind with the matching slot contents, because every branch casts without checking and a
 * mismatch fails only when run() executes. Longer branches are moved into private helpers that
 * read the same slots, so the slot layout for each kind is the only state they share. Branches
 * cover analytics event and batch handling, socket setup, outlier ejection, message
 * acknowledgement, in-app message display, fling animation and resource storage on disk.
 */
package app.task;

import android.app.Activity;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.inappmessaging.model.MessageType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import app.task.e_2;
import app.task.o_2;
import app.task.q_2;
import app.task.r_2;
import app.task.x_2;

import app.analytics2.b2_2;
import app.analytics2.d1_2;
import app.analytics2.d2_2;
import app.analytics2.j1_2;
import app.analytics2.k0_2;
import app.analytics2.o4_2;
import app.analytics2.p3_2;
import app.analytics2.p4_2;
import app.analytics2.AnalyticsTracker;
import app.analytics2.q4_2;
import app.analytics2.r4_2;
import app.analytics2.s3_2;
import app.analytics2.t2_2;
import app.analytics2.u4_2;
import analytics.ViewHolderBase;
import app.analytics2.w1_2;
import app.analytics2.w4_2;
import app.analytics2.z0_2;

import y30.f1_2;
import y30.l1_2;
import y30.m1_2;
import y30.y0_2;

import app.obvedex.h1_2;
import app.obvedex.i1_2;
import app.obvedex.k1_2;
import app.obvedex.m2_2;

import z30.f0_2;
import z30.f2_2;
import z30.j4_2;
import z30.y1_2;

// One Runnable type for many small tasks: kind selects the work, the three slots hold its arguments.
public final class TaskDispatcher implements Runnable {
   /**
    * Chooses the branch in run(). Kinds 0 to 22 have their own case; any other value falls to the
    * default branch, which updates a channel's picker.
    */
   public final int kind;
   /**
    * What each slot holds depends on kind. For kinds 0 and 3, for example, first holds the
    * CountDownLatch.
    */
   public Object first;
   public Object second;
   public Object third;

   /**
    * Selects kind 1 and leaves all slots null. first, second and third must be assigned before
    * run() is called, because case 1 casts them to a callable, a consumer and a Handler.
    */
   public TaskDispatcher() {
      this.kind = 1;
   }

   /**
    * Builds a kind 3 task. The latch goes into first, the context into second and the message into
    * third, matching the casts in case 3.
    */
   public TaskDispatcher(Context context, db.a_2 message, CountDownLatch latch) {
      this.kind = 3;
      this.second = context;
      this.third = message;
      this.first = latch;
   }

   /**
    * Argument order differs from slot order here: the first argument goes to third, the next two
    * to first and second. Callers pass the target object first and then its two arguments.
    */
   public TaskDispatcher(Object third, Object first, Object second, int kind) {
      this.kind = kind;
      this.third = third;
      this.first = first;
      this.second = second;
   }

   /**
    * Stores the arguments in slot order, with a Parcelable in third.
    */
   public TaskDispatcher(Object first, Object second, Parcelable third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Logs an analytics event after giving the app's loaded EES a chance to rewrite it or add
    * events. Every path ends by calling core.w() and then core.e() for each event that gets
    * logged.
    */
   private void logEventWithEes() {
      qc.u_2 event = (qc.u_2)this.first;
      w4_2 appInfo = (w4_2)this.second;
      w1_2 service = (w1_2)this.third;
      p4_2 core = service.a;
      // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is renamed
      // _cmpx, keeping the same parameters and c and d fields, so every later step sees only the
      // renamed event. Events with no parameters or an empty bundle keep their name.
      if ("_cmp".equals(event.a)) {
         qc.t_2 params = event.b;
         if (params != null) {
            BaseBundle bundle = params.a;
            if (bundle.size() != 0) {
               String campaignSource = bundle.getString("_cis");
               if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource)) {
                  core.G().Z.b(event.toString(), "Event has been filtered ");
                  event = new qc.u_2("_cmpx", params, event.c, event.d);
               }
            }
         }
      }

      String name = event.a;
      j1_2 eventManager = core.a;
      z0_2 utils = core.i;
      p4_2.Q(eventManager);
      String appId = appInfo.a;
      e0_2 ees;
      // An empty or null app id skips the lookup, so the event is logged unchanged by the fallback
      // at the end.
      if (TextUtils.isEmpty(appId)) {
         ees = null;
      } else {
         ees = (e0_2)eventManager.X.g(appId);
      }

      if (ees != null) {
         vp.a_2 result = null;
         boolean applied = false;
         try {
            // result is taken from ees.c before ees.a is called. Its b, c and d fields are read
            // only after the call returns true.
            result = ees.c;
            p4_2.Q(utils);
            HashMap params = z0_2.Q2(event.b.k(), true);
            // If d2_2.g maps the name, the mapped name is used for the EES call; otherwise the
            // original name is passed through.
            String publicName = d2_2.g(name, d2_2.c, d2_2.a);
            String eesName = publicName == null ? name : publicName;
            applied = ees.a(new com.google.android.gms.internal.measurement.b_2(eesName, event.d, params));
         } catch (r0_2 e) {
            // An r0_2 error leaves applied false, so the event is still logged unchanged just
            // below rather than dropped.
            core.G().error.report(appInfo.b, name, "EES error. appId, eventName");
         }

         if (!applied) {
            core.G().verbose.log(name, "EES was not applied to event");
            core.w();
            core.e(event, appInfo);
            return;
         }

         // When c and b differ, c is converted back and logged in place of the original. When they
         // are equal, the original event object is logged.
         if (!((com.google.android.gms.internal.measurement.b_2)result.c)
               .equals((com.google.android.gms.internal.measurement.b_2)result.b)) {
            core.G().verbose.log(name, "EES edited event");
            p4_2.Q(utils);
            qc.u_2 editedEvent = z0_2.e2((com.google.android.gms.internal.measurement.b_2)result.c);
            core.w();
            core.e(editedEvent, appInfo);
         } else {
            core.w();
            core.e(event, appInfo);
         }

         // Each entry of result.d is logged as an extra event after the main one, in list order.
         if (!((ArrayList)result.d).isEmpty()) {
            for (com.google.android.gms.internal.measurement.b_2 created : (ArrayList<com.google.android.gms.internal.measurement.b_2>)result.d) {
               core.G().verbose.log(created.a, "EES logging created event");
               p4_2.Q(utils);
               qc.u_2 createdEvent = z0_2.e2(created);
               core.w();
               core.e(createdEvent, appInfo);
            }
         }
         return;
      }

      // Reached when the app id is empty or no EES is found for it.
      core.G().verbose.log(appInfo.a, "EES not loaded for");
      core.w();
      core.e(event, appInfo);
   }

   /**
    * Applies a client upload outcome to a queued batch: status.a names the upload_queue row and
    * status.c an optional linked row. Outcome 1 deletes the row and clears backoff for its
    * destination. Any other outcome raises the row's retry count, and outcome 3 also starts or
    * extends backoff for the destination.
    */
   private void updateQueuedBatchStatus() {
      w1_2 service = (w1_2)this.first;
      w4_2 appInfo = (w4_2)this.second;
      qc.d_2 status = (qc.d_2)this.third;
      p4_2 core = service.a;
      core.w();
      String appId = appInfo.a;
      fb.c0_2.i(appId);
      HashMap backoffByDestination = core.H0;
      core.V().X1();
      core.i0();
      qc.m_2 database = core.c;
      p4_2.Q(database);
      long rowId = status.a;
      long signalRowId = status.c;
      database.X1();
      database.b2();
      q4_2 batch = null;
      Cursor cursor = null;

      // Reads at most one row by rowId. A query error is logged and leaves batch null, which is
      // then reported as a missing batch. The cursor is closed in finally even when the query
      // throws.
      try {
         cursor = database.P2().query(
            "upload_queue",
            new String[]{
               "rowId",
               "app_id",
               "measurement_batch",
               "upload_uri",
               "upload_headers",
               "upload_type",
               "retry_count",
               "creation_timestamp",
               "associated_row_id",
               "last_upload_timestamp"
            },
            "rowId=?",
            new String[]{String.valueOf(rowId)},
            null,
            null,
            null,
            "1"
         );
         if (cursor.moveToFirst()) {
            String batchAppId = cursor.getString(1);
            fb.c0_2.i(batchAppId);
            // Column indexes follow the projection order above, from 1 (app_id) through 9
            // (last_upload_timestamp). rowId is passed from the status rather than read from
            // column 0.
            batch = database.B2(
               batchAppId,
               rowId,
               cursor.getBlob(2),
               cursor.getString(3),
               cursor.getString(4),
               cursor.getInt(5),
               cursor.getInt(6),
               cursor.getLong(7),
               cursor.getLong(8),
               cursor.getLong(9)
            );
         }
      } catch (SQLiteException e) {
         ViewHolderBase logger = ((AnalyticsTracker)database.a).logger;
         AnalyticsTracker.checkInitialized(logger);
         logger.error.report(rowId, e, "Error to querying MeasurementBatch from upload_queue. rowId");
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }

      if (batch == null) {
         core.G().warnLog.report(appId, rowId, "[sgtm] Queued batch doesn't exist. appId, rowId");
      } else {
         // batch.c is the key into the backoff map and is the value logged as the destination.
         String destination = batch.c;
         int uploadStatus = status.b;
         if (uploadStatus == 1) {
            // A success removes any backoff entry for this destination.
            if (backoffByDestination.containsKey(destination)) {
               backoffByDestination.remove(destination);
            }

            qc.m_2 queueDatabase = core.c;
            p4_2.Q(queueDatabase);
            Long boxedRowId = rowId;
            queueDatabase.h2(boxedRowId);
            core.G().verbose.report(appId, boxedRowId, "[sgtm] queued batch deleted after successful client upload. appId, rowId");
            // A positive signalRowId names a linked row; zero or a negative value means there is
            // none to update.
            if (signalRowId > 0L) {
               qc.m_2 signalDatabase = core.c;
               p4_2.Q(signalDatabase);
               AnalyticsTracker tracker = (AnalyticsTracker)signalDatabase.a;
               signalDatabase.X1();
               signalDatabase.b2();
               Long boxedSignalRowId = signalRowId;
               ContentValues values = new ContentValues();
               values.put("upload_type", Integer.valueOf(1));
               ViewHolderBase logger = tracker.logger;
               values.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));

               try {
                  // Only a row with this rowid, this app id and upload_type 4 is changed, to
                  // upload_type 1 with a fresh creation_timestamp. Any count other than 1,
                  // including 0 when no row matches, is only warned about. A SQLiteException is
                  // logged and rethrown, which skips core.o.
                  if (signalDatabase.P2()
                        .update("upload_queue", values, "rowid=? AND app_id=? AND upload_type=?",
                        new String[]{String.valueOf(signalRowId), appId, String.valueOf(4)}) != 1L) {
                     AnalyticsTracker.checkInitialized(logger);
                     logger.warnLog.report(appId, boxedSignalRowId, "Google Signal pending batch not updated. appId, rowId");
                  }
               } catch (SQLiteException e) {
                  AnalyticsTracker.checkInitialized(logger);
                  logger.error.log("Failed to update google Signal pending batch. appid, rowId", appId, signalRowId, e);
                  throw e;
               }

               core.G().verbose.report(appId, signalRowId, "[sgtm] queued Google Signal batch updated. appId, signalRowId");
               core.o(appId);
            }
         } else {
            if (uploadStatus == 3) {
               // The first failure for a destination creates a fresh entry. Each later failure
               // increments its b and recomputes c from backoff.a().
               o4_2 backoff = (o4_2)backoffByDestination.get(destination);
               if (backoff == null) {
                  backoff = new o4_2(core);
                  backoffByDestination.put(destination, backoff);
               } else {
                  ++backoff.b;
                  backoff.c = backoff.a();
               }

               long currentTimeMillis = System.currentTimeMillis();
               // c is compared with the current time in milliseconds: with c at now + 90,000 the
               // log reports 90 seconds until the next retry.
               long retryDelay = backoff.c - currentTimeMillis;
               core.G().verbose.log("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", appId, destination, retryDelay / 1000L);
            }

            // Every status other than 1, whether 3 or not, increments the row's retry count.
            qc.m_2 queueDatabase = core.c;
            p4_2.Q(queueDatabase);
            Long boxedRowId = status.a;
            queueDatabase.m2(boxedRowId);
            core.G().verbose.report(appId, boxedRowId, "[sgtm] increased batch retry count after failed client upload. appId, rowId");
         }
      }
   }

   private void updateBalancingState() {
      ((z30.b2_2)this.third).i.q((y30.w_2)this.first, (y0_2)this.second);
   }

   private void dispatchStateUpdate() {
      ((f0_2)this.third).a.f((y30.i1_2)this.first, (y0_2)this.second);
   }

   /**
    * Adds the report to the queue with its completion source, sets the AtomicInteger at queue.i.c
    * to 0, then sleeps the calling thread for a computed delay. The base is 60000 / queue.a,
    * multiplied by queue.b raised to queue.a() and capped at 3,600,000 ms. With queue.a at 10,
    * queue.b at 2 and queue.a() at 3, the delay is 8 × 6000 = 48000 ms, logged as "48.00 s".
    */
   private void delayForReport() {
      Object[] formatArgs = new Object[1];
      rf.b_2 queue = (rf.b_2)this.third;
      kf.b_2 report = (kf.b_2)this.first;
      queue.b(report, (TaskCompletionSource)this.second);
      ((AtomicInteger)queue.i.c).set(0);
      double baseDelay = 60000.0 / queue.a;
      double delay = Math.min(3.6E06, Math.pow(queue.b, queue.a()) * baseDelay);
      StringBuilder builder = new StringBuilder("Delay for: ");
      Locale locale = Locale.US;
      formatArgs[0] = delay / 1000.0;
      String message = builder.append(String.format(locale, "%.2f", formatArgs)).append(" s for report: ").append(report.b).toString();
      // The message is built on every call but written only when its tag is loggable at DEBUG
      // level (3).
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", message, null);
      }

      // An interrupt ends the sleep early and the method returns normally.
      try {
         Thread.sleep((long)delay);
      } catch (InterruptedException e) {
      }
   }

   /**
    * Schedules the Runnable in second through the third object's c, then passes the returned
    * handle together with the container in first to h50.b_2.e.
    */
   private void scheduleAndTrack() {
      h50.a_2 container = (h50.a_2)this.first;
      e50.c_2 scheduled = ((t50.i_2)this.third).c((Runnable)this.second);
      h50.b_2.e(container, scheduled);
   }

   private void executeOnExecutor() {
      ((m1_2)this.third).execute((l1_2)this.first);
   }

   /**
    * Starts loading a container only from state 1. loader.k is set to 2 before any call, so a
    * repeated run only logs an unexpected-state message. The service is asked to load through
    * callback. When the client is not ready or the remote call fails, the same callback is invoked
    * directly with false.
    */
   private void loadContainer() {
      String containerId = (String)this.first;
      k1_2.E("Starting to load container " + containerId + ".");
      i1_2 loader = (i1_2)this.third;
      if (loader.k != 1) {
         k1_2.x(loader.a, "Unexpected state - container loading already initiated.");
         return;
      }

      loader.k = 2;
      String extraId = (String)this.second;
      yb.m1_2 serviceClient = loader.c;
      h1_2 callback = new h1_2(loader);
      if (serviceClient.a()) {
         try {
            serviceClient.e.H(containerId, extraId, null, callback);
            return;
         } catch (RemoteException e) {
            k1_2.K("Error calling service to load container", e);
            try {
               // Reporting false locally still drives the callback's failure handling, even though
               // the remote call never completed.
               callback.B(containerId, false);
            } catch (RemoteException e2) {
               k1_2.q("Error - local callback should not throw RemoteException", e2);
            }
            return;
         }
      }

      try {
         callback.B(containerId, false);
      } catch (RemoteException e) {
         k1_2.q("Error - local callback should not throw RemoteException", e);
      }
   }

   /**
    * Reads the whole file for resourceId from the store and passes the bytes to callback.c. A
    * missing file is logged and reported through callback.b(0, 1) instead.
    */
   private void loadResourceFromDisk() {
      app.platform.DispatchHolder store = (app.platform.DispatchHolder)this.third;
      String resourceId = (String)this.first;
      m2_2 callback = (m2_2)this.second;
      k1_2.E("Starting to load a saved resource file from Disk.");

      try {
         callback.c(app.platform.DispatchHolder.readAllBytes(new FileInputStream(store.getResourceFile(resourceId))));
      } catch (FileNotFoundException e) {
         k1_2.j("Saved resource not found: ".concat("resource_".concat(String.valueOf(resourceId))));
         callback.b(0, 1);
      }
   }

   /**
    * Writes the bytes in second to the file for resourceId. If the file cannot be opened, nothing
    * is written and the method returns. If writing fails, the file is deleted. In both cases the
    * stream is closed in finally.
    */
   private void saveResourceToDisk() {
      app.platform.DispatchHolder store = (app.platform.DispatchHolder)this.third;
      String resourceId = (String)this.first;
      File file = store.getResourceFile(resourceId);
      byte[] data = (byte[])this.second;
      FileOutputStream stream;
      try {
         stream = new FileOutputStream(file);
      } catch (FileNotFoundException e) {
         k1_2.j("Error opening resource file for writing");
         return;
      }

      try {
         stream.write(data);
      } catch (IOException e) {
         k1_2.j("Error writing resource to disk. Removing resource from disk");
         file.delete();
      } finally {
         try {
            stream.close();
            k1_2.E("Resource " + resourceId + " saved on Disk.");
         } catch (IOException e) {
            k1_2.j("Error closing stream for writing resource to disk");
         }
      }
   }

   /**
    * Fetches the app instance id only when analytics storage consent is granted, and hands
    * whatever was obtained to the scheduler together with the callback in second.
    */
   private void fetchAppInstanceId() {
      n0_2 callback = (n0_2)this.second;
      p3_2 client = (p3_2)this.third;
      String appInstanceId = null;

      try {
         AnalyticsTracker tracker = (AnalyticsTracker)client.a;
         d1_2 settings = tracker.e;
         ViewHolderBase logger = tracker.logger;
         AnalyticsTracker.checkInitialized(settings);
         // Without storage consent the cached id in both idStore.i and settings.i is cleared to
         // null, and the service is not asked.
         if (!settings.h2().i(b2_2.ANALYTICS_STORAGE)) {
            AnalyticsTracker.checkInitialized(logger);
            logger.info.log("Analytics storage consent denied; will not get app instance id");
            t2_2 idStore = tracker.p0;
            AnalyticsTracker.checkInitialized(idStore);
            idStore.i.set(null);
            AnalyticsTracker.checkInitialized(settings);
            settings.i.f(null);
         } else {
            k0_2 service = client.d;
            if (service != null) {
               // A non-null answer is cached in both places before client.n2() runs; a null answer
               // leaves both caches as they were.
               appInstanceId = service.S((w4_2)this.first);
               if (appInstanceId != null) {
                  t2_2 idStore = tracker.p0;
                  AnalyticsTracker.checkInitialized(idStore);
                  idStore.i.set(appInstanceId);
                  AnalyticsTracker.checkInitialized(settings);
                  settings.i.f(appInstanceId);
               }

               client.n2();
            } else {
               AnalyticsTracker.checkInitialized(logger);
               logger.error.log("Failed to get app instance id");
            }
         }
      } catch (RemoteException e) {
         ViewHolderBase logger = ((AnalyticsTracker)client.a).logger;
         AnalyticsTracker.checkInitialized(logger);
         logger.error.log(e, "Failed to get app instance id");
      } finally {
         // the callback always gets an answer, null when no id was fetched
         u4_2 scheduler = ((AnalyticsTracker)client.a).w;
         AnalyticsTracker.checkInitialized(scheduler);
         scheduler.J2(appInstanceId, callback);
      }
   }

   /**
    * For kind 17 the text names the Runnable held in second and adds a note about the
    * synchronization context. Every other kind uses Object.toString().
    */
   @Override
   public String toString() {
      return this.kind != 17 ? super.toString() : ((Runnable)this.second).toString() + "(scheduled in SynchronizationContext)";
   }

   /**
    * Each case returns right after its work, so exactly one branch runs per call.
    */
   @Override
   public final void run() {
      switch (this.kind) {
         // Waits for the latch in first, then opens a socket for the transport in third. It wraps
         // the socket in TLS when a socket factory is set, hands the socket's streams to the
         // object in second, and records address and security attributes on the transport.
         case 0: {
            try {
               ((CountDownLatch)this.first).await();
            } catch (InterruptedException e) {
               // Restoring the interrupt flag lets later code on this thread see the interrupt,
               // while the connection attempt still goes ahead.
               Thread.currentThread().interrupt();
            }

            // source is set before the try, so the finally block has a value to wrap even when no
            // socket is ever opened.
            pa0.u_2 source = pa0.b_2.d(new o_2());
            SSLSession session = null;
            try {
               r_2 transport = (r_2)this.third;
               y30.x_2 proxy = transport.N;
               Socket socket;
               // Without a proxy the socket connects straight to the transport's address and port.
               // With a proxy, only an InetSocketAddress is accepted; any other kind raises a
               // y30.j1_2 error that is handled below.
               if (proxy == null) {
                  socket = transport.A.createSocket(transport.a.getAddress(), ((r_2)this.third).a.getPort());
               } else {
                  SocketAddress proxyAddress = proxy.a;
                  if (!(proxyAddress instanceof InetSocketAddress)) {
                     y30.i1_2 status = y30.i1_2.l.h("Unsupported SocketAddress implementation "
                           + String.valueOf(((r_2)this.third).N.a.getClass()));
                     throw new y30.j1_2(status);
                  }

                  socket = r_2.f(transport, proxy.b, (InetSocketAddress)proxyAddress, proxy.c, proxy.d);
               }

               r_2 secureTransport = (r_2)this.third;
               SSLSocketFactory factory = secureTransport.B;
               if (factory != null) {
                  String authority = secureTransport.b;
                  // The TLS host comes from the authority parsed as a URI. When the URI has no
                  // host, the raw authority string is used instead.
                  URI uri = z30.z0_2.a(authority);
                  SSLSocket sslSocket = x_2.a(factory, socket,
                        uri.getHost() != null ? uri.getHost() : authority, ((r_2)this.third).j(), ((r_2)this.third).E);
                  socket = sslSocket;
                  session = sslSocket.getSession();
               }

               // Disables Nagle's algorithm so small writes are sent at once instead of being
               // batched.
               socket.setTcpNoDelay(true);
               source = pa0.b_2.d(pa0.b_2.k(socket));
               ((e_2)this.second).a(pa0.b_2.i(socket), socket);
               r_2 connectedTransport = (r_2)this.third;
               y30.b_2 attributes = connectedTransport.u;
               pw.o_2 attributesBuilder = new pw.o_2(attributes);
               attributesBuilder.j(y30.e_2.a, socket.getRemoteSocketAddress());
               attributesBuilder.j(y30.e_2.b, socket.getLocalSocketAddress());
               attributesBuilder.j(y30.e_2.c, session);
               // The security attribute is NONE for a plain socket and PRIVACY_AND_INTEGRITY once
               // a TLS session exists.
               attributesBuilder.j(j4_2.a, session == null ? f1_2.NONE : f1_2.PRIVACY_AND_INTEGRITY);
               connectedTransport.u = attributesBuilder.i();
            } catch (y30.j1_2 e) {
               ((r_2)this.third).r(0, c40.a_2.INTERNAL_ERROR, e.a);
               // After r reports the status as INTERNAL_ERROR, returning skips the session step
               // below. The finally block still runs first and installs the reader.
               return;
            } catch (Exception e) {
               ((r_2)this.third).n(e);
               return;
            } finally {
               // the frame reader is installed whether or not the connection succeeded
               r_2 transport = (r_2)this.third;
               transport.t = new q_2(transport, new c40.h_2(source));
            }

            // The session step runs while holding the transport's lock k, and does nothing when
            // there is no TLS session.
            synchronized (((r_2)this.third).k) {
               if (session != null) {
                  new y30.i_2(session);
               }
            }
            return;
         }
         // Runs the callable in first on the current thread, then posts a j0.g_2 built from the
         // consumer in second and the result to the Handler in third.
         case 1: {
            Object result = null;
            try {
               result = ((a5.f_2)this.first).call();
            } catch (Exception e) {
               // a failed call is delivered as a null result
            }

            a5.g_2 consumer = (a5.g_2)this.second;
            ((Handler)this.third).post(new j0.g_2(2, consumer, result));
            return;
         }
         // Replays lifecycle callbacks on the object in first, up to the level in helper.b. Level
         // 1 calls only onCreate, passing the Bundle stored under the key in second when a states
         // bundle exists. Level 3 calls onCreate, onStart and onResume. Level 5 goes on through
         // onStop and onDestroy. Level 0 or below calls nothing.
         case 2: {
            com.google.android.gms.common.api.internal.i_2 lifecycle = (com.google.android.gms.common.api.internal.i_2)this.first;
            ak.l_4 helper = (ak.l_4)this.third;
            if (helper.b > 0) {
               Bundle savedState = null;
               Bundle states = (Bundle)helper.d;
               if (states != null) {
                  savedState = states.getBundle((String)this.second);
               }

               lifecycle.onCreate(savedState);
            }

            if (helper.b >= 2) {
               lifecycle.onStart();
            }

            if (helper.b >= 3) {
               lifecycle.onResume();
            }

            if (helper.b >= 4) {
               lifecycle.onStop();
            }

            if (helper.b >= 5) {
               lifecycle.onDestroy();
            }
            return;
         }
         // Acknowledges a received message. The id comes from "google.message_id", falling back to
         // "message_id". With no id, the task is already complete with a null result. Otherwise a
         // request carrying the id, any product id and supports_message_handled=true is sent
         // through the shared messenger.
         case 3: {
            db.a_2 message = (db.a_2)this.third;
            Intent intent = message.a;
            String messageId = intent.getStringExtra("google.message_id");
            Task task;
            if (TextUtils.isEmpty(messageId == null ? intent.getStringExtra("message_id") : messageId)) {
               task = Tasks.forResult(null);
            } else {
               Bundle data = new Bundle();
               Intent messageIntent = message.a;
               String id = messageIntent.getStringExtra("google.message_id");
               data.putString("google.message_id", id == null ? messageIntent.getStringExtra("message_id") : id);
               Intent productIntent = message.a;
               Integer productId = null;
               // The product id is added only when the intent has the extra, so a missing extra is
               // never sent as 0.
               if (productIntent.hasExtra("google.product_id")) {
                  productId = productIntent.getIntExtra("google.product_id", 0);
               }

               if (productId != null) {
                  data.putInt("google.product_id", productId);
               }

               Context context = (Context)this.second;
               data.putBoolean("supports_message_handled", true);
               db.n_2 messenger = db.n_2.d(context);
               int requestId;
               // Request ids come from the messenger's counter, which is read and incremented
               // under its lock so concurrent acknowledgements get distinct ids.
               synchronized (messenger) {
                  requestId = messenger.a++;
               }

               task = messenger.e(new db.m_2(requestId, 2, data, 0));
            }

            CountDownLatch latch = (CountDownLatch)this.first;
            // Both paths attach the same listener, so the latch in first is handed over whether or
            // not a request was sent.
            task.addOnCompleteListener(db.h_2.b, new db.i_2(latch));
            return;
         }
         // Runs one outlier-detection pass over the trackers in balancer.f.a. It stamps the pass
         // time, swaps each tracker's counters, and applies the configured success-rate and
         // failure-percentage checks. It then decays ejection counts and releases trackers whose
         // ejection time has passed.
         case 4: {
            g40.s_2 balancer = (g40.s_2)this.third;
            // balancer.l holds this pass's time from balancer.i.t(). Below it serves both as the
            // ejection time and as the current time when releasing ejected trackers.
            balancer.l = balancer.i.t();
            for (g40.k tracker : (Collection<g40.k>)((g40.s_2)this.third).f.a.values()) {
               // reset the inactive counters and swap them with the active ones
               tk.d_2 inactiveCounter = tracker.c;
               ((AtomicLong)inactiveCounter.b).set(0L);
               ((AtomicLong)inactiveCounter.c).set(0L);
               // After the swap, c holds the counts gathered since the last pass and b starts
               // again from zero, so the checks below read their counts from c.
               tk.d_2 activeCounter = tracker.b;
               tracker.b = tracker.c;
               tracker.c = activeCounter;
            }

            g40.n_2 config = (g40.n_2)this.first;
            y30.e_2 logger = (y30.e_2)this.second;
            pe.b_2 emptyListIterator = pe.e_2.b;
            i80.d_2 algorithmsBuilder = new i80.d_2();
            // The success-rate check is added only when config.e is set, and the failure check
            // only when config.f is set. With neither set, no tracker is ejected in this pass, but
            // decay and release still run.
            if (config.e != null) {
               algorithmsBuilder.e(new g40.m_2(config, logger, 1));
            }

            if (config.f != null) {
               algorithmsBuilder.e(new g40.m_2(config, logger, 0));
            }

            algorithmsBuilder.b = true;
            Object[] elements = (Object[])algorithmsBuilder.d;
            pe.b_2 algorithms = pe.e_2.p(algorithmsBuilder.c, elements).listIterator(0);
            while (algorithms.hasNext()) {
               g40.m_2 algorithm = (g40.m_2)algorithms.next();
               g40.s_2 detector = (g40.s_2)this.third;
               g40.l trackers = detector.f;
               long ejectionTime = detector.l;
               switch (algorithm.a) {
                  // Failure check. Candidates come from h with f.d, and nothing happens unless
                  // there are at least f.c of them. A candidate with tracker.c() of at least f.d
                  // whose rate tracker.c.c / tracker.c() exceeds f.a / 100 is logged and ejected
                  // with an f.b percent chance. With f.a at 85, a counter of 9 over tracker.c() of
                  // 10 gives 0.9 and qualifies.
                  case 0: {
                     g40.n_2 algorithmConfig = algorithm.b;
                     ArrayList candidates = g40.s_2.h(trackers, (Integer)algorithmConfig.f.d);
                     int size = candidates.size();
                     ji.h_2 failureConfig = algorithmConfig.f;
                     if (size >= ((Integer)failureConfig.c).intValue() && candidates.size() != 0) {
                        for (g40.k tracker : (ArrayList<g40.k>)candidates) {
                           // Ejection for this check stops once trackers.a() reaches
                           // algorithmConfig.d.
                           if (trackers.a() >= algorithmConfig.d.intValue()) {
                              break;
                           }

                           if (tracker.c() < ((Integer)failureConfig.d).intValue()) {
                              continue;
                           }

                           double threshold = ((Integer)failureConfig.a).intValue() / 100.0;
                           if ((double)((AtomicLong)tracker.c.c).get() / tracker.c() > threshold) {
                              y30.e_2 channelLogger = algorithm.c;
                              Object[] logArgs = new Object[2];
                              tk.d_2 counter = tracker.c;
                              logArgs[0] = tracker;
                              logArgs[1] = (double)((AtomicLong)counter.c).get() / tracker.c();
                              channelLogger.j("FailurePercentage algorithm detected outlier: {0}, failureRate={1}", 1, logArgs);
                              if (new Random().nextInt(100) < ((Integer)failureConfig.b).intValue()) {
                                 tracker.b(ejectionTime);
                              }
                           }
                        }
                     }
                     break;
                  }
                  // Success-rate check. With at least e.c candidates, it takes each candidate's
                  // rate tracker.c.b / tracker.c(), computes their mean and population standard
                  // deviation, and flags rates below mean − (e.a / 1000) × stdev. With rates 1.0,
                  // 1.0 and 0.4, the mean is 0.8 and stdev about 0.283. With e.a at 1000 the bound
                  // is about 0.517, so the 0.4 tracker is logged and ejected with an e.b percent
                  // chance.
                  default: {
                     g40.n_2 algorithmConfig = algorithm.b;
                     ArrayList candidates = g40.s_2.h(trackers, (Integer)algorithmConfig.e.d);
                     int size = candidates.size();
                     co.a_2 successConfig = algorithmConfig.e;
                     if (size >= ((Integer)successConfig.c).intValue() && candidates.size() != 0) {
                        ArrayList successRates = new ArrayList<>();
                        for (g40.k tracker : (ArrayList<g40.k>)candidates) {
                           successRates.add(Double.valueOf((double)((AtomicLong)tracker.c.b).get() / tracker.c()));
                        }

                        double squaredDeviationSum = 0.0;
                        double sum = 0.0;
                        for (Double rate : (ArrayList<Double>)successRates) {
                           sum = rate + sum;
                        }

                        double mean = sum / successRates.size();
                        for (Double rate : (ArrayList<Double>)successRates) {
                           double deviation = rate - mean;
                           squaredDeviationSum = deviation * deviation + squaredDeviationSum;
                        }

                        // Divides by the candidate count, not count minus one. The list is
                        // non-empty here, so there is no division by zero.
                        double stdev = Math.sqrt(squaredDeviationSum / successRates.size());
                        double requiredSuccessRate = mean - ((Integer)successConfig.a).intValue() / 1000.0F * stdev;
                        for (g40.k tracker : (ArrayList<g40.k>)candidates) {
                           if (trackers.a() >= algorithmConfig.d.intValue()) {
                              break;
                           }

                           if ((double)((AtomicLong)tracker.c.b).get() / tracker.c() < requiredSuccessRate) {
                              y30.e_2 channelLogger = algorithm.c;
                              Object[] logArgs = new Object[5];
                              tk.d_2 counter = tracker.c;
                              logArgs[0] = tracker;
                              logArgs[1] = (double)((AtomicLong)counter.b).get() / tracker.c();
                              logArgs[2] = mean;
                              logArgs[3] = stdev;
                              logArgs[4] = requiredSuccessRate;
                              channelLogger.j("SuccessRate algorithm detected outlier: {0}. Parameters: successRate={1}, mean={2}, stdev={3}, requiredSuccessRate={4}", 1, logArgs);
                              if (new Random().nextInt(100) < ((Integer)successConfig.b).intValue()) {
                                 tracker.b(ejectionTime);
                              }
                           }
                        }
                     }
                     break;
                  }
               }
            }

            g40.s_2 detector = (g40.s_2)this.third;
            g40.l trackers = detector.f;
            Long ejectionTime = detector.l;
            // Each tracker that is not ejected has its ejection count lowered by one, stopping at
            // zero. This shortens the release bound below for its next ejection.
            for (g40.k tracker : (Collection<g40.k>)trackers.a.values()) {
               if (!tracker.d()) {
                  int ejectionCount = tracker.e;
                  if (ejectionCount == 0) {
                     ejectionCount = 0;
                  } else {
                     ejectionCount--;
                  }

                  tracker.e = ejectionCount;
               }

               // An ejected tracker is released once the pass time exceeds ejectedAt + min(a.b ×
               // e, max(a.b, a.c)). With a.b at 30, a.c at 300 and e at 3, release comes after
               // ejectedAt + 90; with e at 20 the bound is capped at 300.
               if (tracker.d()) {
                  long now = ejectionTime;
                  long maxEjection = Math.max(tracker.a.b.longValue(), tracker.a.c.longValue());
                  long ejectedAt = tracker.d;
                  if (now > Math.min(tracker.a.b.longValue() * tracker.e, maxEjection) + ejectedAt) {
                     tracker.e();
                  }
               }
            }
            return;
         }
         // Binds an in-app message to its views, but only when display.X is set. It builds a click
         // listener for each action, registers the layout listener, then loads the chosen image
         // through Glide. Without an image URL, the image callback is run directly instead.
         case 5: {
            gg.f_2 display = (gg.f_2)this.third;
            Activity activity = (Activity)this.first;
            d90.y_2 bindingWrapper = (d90.y_2)this.second;
            if (display.X != null) {
               gg.a_2 dismissListener = new gg.a_2(display, activity);
               HashMap actionListeners = new HashMap<>();
               sg.h_2 message = display.X;
               ArrayList actions = new ArrayList<>();
               // Banner, modal and image-only messages contribute one action and a card
               // contributes two. Any other type gets one empty action, which the loop below maps
               // to the dismiss listener.
               switch (message.a) {
                  case BANNER:
                     actions.add(((sg.c_2)message).g);
                     break;
                  case MODAL:
                     actions.add(((sg.i_2)message).g);
                     break;
                  case IMAGE_ONLY:
                     actions.add(((sg.g_2)message).e);
                     break;
                  case CARD:
                     sg.e_2 cardMessage = (sg.e_2)message;
                     actions.add(cardMessage.g);
                     actions.add(cardMessage.h);
                     break;
                  default:
                     actions.add(new sg.a_2(null, null));
                     break;
               }

               for (sg.a_2 action : (ArrayList<sg.a_2>)actions) {
                  Object listener;
                  // A null action, or one with no URL, gets the dismiss listener instead of
                  // opening anything.
                  if (action != null && !TextUtils.isEmpty(action.a)) {
                     listener = new gg.b_2(display, action, activity);
                  } else {
                     ig.d_2.e("No action url found for action. Treating as dismiss.");
                     listener = dismissListener;
                  }

                  actionListeners.put(action, listener);
               }

               ViewTreeObserver.OnGlobalLayoutListener layoutListener = bindingWrapper.l(actionListeners, dismissListener);
               if (layoutListener != null) {
                  bindingWrapper.j().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
               }

               sg.h_2 currentMessage = display.X;
               sg.f_2 imageData;
               // A card picks its image by orientation. In portrait (orientation 1) it uses card.i
               // unless that is missing or has an empty URL, in which case it uses card.j. In
               // landscape it uses card.j when that has a URL, else card.i.
               if (currentMessage.a == MessageType.CARD) {
                  sg.e_2 card = (sg.e_2)currentMessage;
                  imageData = card.i;
                  sg.f_2 landscapeImage = card.j;
                  if (display.v.getResources().getConfiguration().orientation == 1
                        ? imageData == null || TextUtils.isEmpty(imageData.a)
                        : landscapeImage != null && !TextUtils.isEmpty(landscapeImage.a)) {
                     imageData = landscapeImage;
                  }
               } else {
                  imageData = currentMessage.a();
               }

               gg.d_2 imageCallback = new gg.d_2(display, bindingWrapper, activity, layoutListener);
               if (imageData != null && !TextUtils.isEmpty(imageData.a)) {
                  ig.f_2 imageLoader = display.c;
                  String imageUrl = imageData.a;
                  ig.d_2.a("Starting Downloading Image : " + imageUrl);
                  i8.j_2 headersBuilder = new i8.j_2();
                  i8.k acceptHeader = new i8.k("image/*");
                  int size = headersBuilder.a.size();
                  HashMap headersCopy = new HashMap<>(size);
                  for (Map.Entry entry : (Set<Map.Entry>)headersBuilder.a.entrySet()) {
                     Collection value = (Collection)entry.getValue();
                     ArrayList valueCopy = new ArrayList<>(value);
                     headersCopy.put((String)entry.getKey(), valueCopy);
                  }

                  headersBuilder.a = headersCopy;
                  List acceptValues = (List)headersBuilder.a.get("Accept");
                  if (acceptValues == null) {
                     acceptValues = new ArrayList<>();
                     headersBuilder.a.put("Accept", acceptValues);
                  }

                  acceptValues.add(acceptHeader);
                  Map headers = headersBuilder.a;
                  i8.l lazyHeaders = new i8.l(headers);
                  i8.h_2 imageAddress = new i8.h_2(imageUrl, lazyHeaders);
                  com.bumptech.glide.p_2 requestManager = imageLoader.a;
                  com.bumptech.glide.b_2 glide = requestManager.a;
                  Class<Drawable> resourceClass = Drawable.class;
                  Context context = requestManager.b;
                  u8.a_2 options = new com.bumptech.glide.n_2(glide, requestManager, resourceClass, context).y(imageAddress);
                  // The request is built for Drawable results with the options l8.n_2.f and
                  // p8.h_2.a. The tracker is tagged with the activity's simple class name.
                  com.bumptech.glide.n_2 request = (com.bumptech.glide.n_2)options.n(l8.n_2.f).n(p8.h_2.a);
                  vp.l requestTracker = new vp.l(imageLoader, request);
                  sg.h_2 trackedMessage = display.X;
                  app.inappcallbacks.DisplayCallbacks displayCallbacks = display.Y;
                  request.t(new ig.i_2(trackedMessage, displayCallbacks));
                  requestTracker.c = activity.getClass().getSimpleName();
                  requestTracker.g();
                  request.k();
                  ig.d_2.a("Downloading Image Placeholder : 2131231446");
                  // The callback receives the binding's ImageView before it is set as the request
                  // target, and the tracker then records the callback.
                  ImageView imageView = bindingWrapper.j();
                  ig.d_2.a("Downloading Image Callback : " + imageCallback);
                  imageCallback.d = imageView;
                  request.x(imageCallback);
                  requestTracker.b = imageCallback;
                  requestTracker.g();
               } else {
                  // With no usable image URL, the callback's g() runs at once instead of waiting
                  // for a download.
                  imageCallback.g();
               }
            }
            return;
         }
         // Drives one frame of a header fling. While the scroller still moves, the header offset
         // follows getCurrY() and this same task is posted for the next animation frame. Once the
         // scroller stops, onFlingFinished runs. A null layout or scroller ends the loop without
         // that call.
         case 6: {
            CoordinatorLayout parent = (CoordinatorLayout)this.first;
            CoordinatorLayout.Behavior behavior = (CoordinatorLayout.Behavior)this.third;
            View layout = (View)this.second;
            if (layout != null) {
               OverScroller scroller = com.google.android.material.appbar.HeaderBehaviorAccess.scroller(behavior);
               if (scroller != null) {
                  if (scroller.computeScrollOffset()) {
                     com.google.android.material.appbar.HeaderBehaviorAccess.setHeaderTopBottomOffset(behavior, parent, layout, com.google.android.material.appbar.HeaderBehaviorAccess.scroller(behavior).getCurrY());
                     layout.postOnAnimation(this);
                  } else {
                     com.google.android.material.appbar.HeaderBehaviorAccess.onFlingFinished(behavior, parent, layout);
                  }
               }
            }
            return;
         }
         // Applies a conditional property after core.w(): a null value from
         // conditionalProperty.c.g() goes to core.X, anything else to core.W.
         case 7: {
            w4_2 appInfo = (w4_2)this.second;
            p4_2 core = ((w1_2)this.third).a;
            core.w();
            qc.e_2 conditionalProperty = (qc.e_2)this.first;
            if (conditionalProperty.c.g() == null) {
               core.X(conditionalProperty, appInfo);
            } else {
               core.W(conditionalProperty, appInfo);
            }
            return;
         }
         case 8:
            this.logEventWithEes();
            return;
         // Passes the string in second and the event in first to core.c, after core.w().
         case 9: {
            w1_2 service = (w1_2)this.third;
            service.a.w();
            p4_2 core = service.a;
            qc.u_2 event = (qc.u_2)this.first;
            core.c((String)this.second, event);
            return;
         }
         // Same split as kind 7 for a plain user property: a null g() sends only the property's b
         // to core.T, otherwise the whole property goes to core.S.
         case 10: {
            w4_2 appInfo = (w4_2)this.second;
            p4_2 core = ((w1_2)this.third).a;
            core.w();
            r4_2 userProperty = (r4_2)this.first;
            if (userProperty.g() == null) {
               core.T(userProperty.b, appInfo);
            } else {
               core.S(userProperty, appInfo);
            }
            return;
         }
         case 11:
            this.updateQueuedBatchStatus();
            return;
         case 12:
            this.fetchAppInstanceId();
            return;
         // Forwards an upload status to the connected service and then calls client.n2(). With no
         // service connected, the status is dropped and an error is logged. A RemoteException is
         // logged together with the row id.
         case 13: {
            p3_2 client = (p3_2)this.first;
            w4_2 appInfo = (w4_2)this.second;
            qc.d_2 status = (qc.d_2)this.third;
            AnalyticsTracker tracker = (AnalyticsTracker)client.a;
            k0_2 service = client.d;
            if (service == null) {
               ViewHolderBase logger = tracker.logger;
               AnalyticsTracker.checkInitialized(logger);
               logger.error.log("[sgtm] Discarding data. Failed to update batch upload status.");
            } else {
               try {
                  service.C(appInfo, status);
                  client.n2();
               } catch (RemoteException e) {
                  ViewHolderBase logger = tracker.logger;
                  AnalyticsTracker.checkInitialized(logger);
                  logger.error.report(status.a, e, "[sgtm] Failed to update batch upload status, rowId, exception");
               }
            }
            return;
         }
         // Logs that the last upload request was processed, then hands the job parameters to the
         // s3_2 service held in jobHelper.b.
         case 14: {
            qc.h1_2 jobHelper = (qc.h1_2)this.first;
            ViewHolderBase logger = (ViewHolderBase)this.second;
            JobParameters params = (JobParameters)this.third;
            logger.verbose.log("AppMeasurementJobService processed last upload request.");
            ((s3_2)(Service)jobHelper.b).b(params);
            return;
         }
         case 15:
            this.delayForReport();
            return;
         case 16:
            this.scheduleAndTrack();
            return;
         case 17:
            this.executeOnExecutor();
            return;
         case 18:
            this.loadContainer();
            return;
         case 19:
            this.loadResourceFromDisk();
            return;
         case 20:
            this.saveResourceToDisk();
            return;
         case 21:
            this.updateBalancingState();
            return;
         case 22:
            this.dispatchStateUpdate();
            return;
         // Reached for any kind without its own case. The picker is installed only when helper is
         // still the channel's current one (x_3), so an older helper cannot overwrite it. When it
         // is current, the picker is stored and passed to E.g, and any state other than SHUTDOWN
         // is also logged and passed to r.c.
         default: {
            y30.l state = (y30.l)this.second;
            y30.k0_2 picker = (y30.k0_2)this.first;
            y1_2 helper = (y1_2)this.third;
            f2_2 channel = helper.b;
            if (helper == channel.x_3) {
               channel.y = picker;
               channel.E.g(picker);
               if (state != y30.l.SHUTDOWN) {
                  helper.b.N.j("Entering {0} state with picker: {1}", 2, state, picker);
                  helper.b.r.c(state);
               }
            }
            return;
         }
      }
   }
}
