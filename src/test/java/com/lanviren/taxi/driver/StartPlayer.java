package com.lanviren.taxi.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.location.LocationManager;
import android.net.NetworkCapabilities;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.comm.SocketServer;

import com.lanviren.taxi.driver.platform.service.DriverFirebaseCloudMessagingService;

import foreground.ForegroundActivityTracker;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.MessageText;
import server.ServerStandIn;

/**
 * The start with the server stand-in ({@code -Dstart.server=FILE}): the stand-in listens on a free
 * local port and the app's server.url points at it; the app is launched from its launcher intent on a
 * device whose network is up (with internet), whose location is known, whose driver granted the
 * launcher's permissions and which lets the app run in the background; Firebase Messaging hands the
 * app its push token. Then the file's lines are played in order (a line ending in a backslash goes on
 * in the next). A line is an answer rule ({@code answer Request [path=value] -> Answer
 * fields}), a message the server sends ({@code send Message fields}), or the driver's action on the
 * screen in front ({@code type VIEW TEXT}, {@code tap VIEW}, {@code slide VIEW}, {@code pick LIST ROW},
 * {@code back}); a view is named by its id name or its shown text, an open dialog's first. Each
 * activity the app starts is created and becomes the screen in front, the one below paused and
 * stopped; a finishing one goes and the one below comes back to the front. After
 * each line the screen in front is printed and saved as target/LINE-ACTIVITY.png; a line that can't
 * be played ends the start with that line and why.
 */
final class StartPlayer {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    /** The app's screens, the one in front last. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    static void play(String file) throws Exception {
        new StartPlayer().run(Files.readAllLines(Paths.get(file)));
    }

    private void run(List<String> lines) throws Exception {
        SocketServer socket = new SocketServer();
        socket.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(server);
            }
        });
        socket.start();
        System.out.println("Server stand-in: " + socket.server.url("/"));
        // The device lets the app run in the background.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        System.setProperty("server.url", socket.server.url("/").toString().replace("http", "ws"));
        shadowOf(app).grantPermissions(DeviceStart.STEP_PERMISSIONS);
        app.registerActivityLifecycleCallbacks(ForegroundActivityTracker.INSTANCE);
        screens.add(Robolectric.buildActivity(DriverLauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup());
        DeviceStart.networkComesBack(NetworkCapabilities.TRANSPORT_WIFI);
        // The device knows where it is (a network fix).
        android.location.Location fix = new android.location.Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(52.52);
        fix.setLongitude(13.40);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        fix.setAccuracy(5f);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Firebase Messaging hands the installed app its push token.
        Robolectric.buildService(DriverFirebaseCloudMessagingService.class).create().get().onNewToken("device-token");
        settle();
        show(0, "(launch)");
        for (int i = 0; i < lines.size(); i++) {
            int number = i + 1;
            String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            while (line.endsWith("\\") && i + 1 < lines.size()) {
                line = line.substring(0, line.length() - 1).trim() + " " + lines.get(++i).trim();
            }
            try {
                play(MessageText.words(line));
                settle();
            } catch (Exception | AssertionError e) {
                throw new AssertionError("Line " + number + " (" + line + ") not played: " + e, e);
            }
            show(number, line);
        }
    }

    private void play(List<String> words) throws Exception {
        String verb = words.get(0);
        if (verb.equals("answer")) {
            int arrow = words.indexOf("->");
            if (arrow != 2 && arrow != 3 || arrow == words.size() - 1) {
                throw new AssertionError("an answer is: answer REQUEST [field=value] -> MESSAGE [field=value ...]");
            }
            String path = arrow == 3 ? words.get(2).substring(0, words.get(2).indexOf('=')) : null;
            String value = arrow == 3 ? words.get(2).substring(words.get(2).indexOf('=') + 1) : null;
            MessageText.messageType(words.get(1));
            server.answer(words.get(1), path, value, MessageText.parse(words.subList(arrow + 1, words.size())));
        } else if (verb.equals("send")) {
            server.push(MessageText.parse(words.subList(1, words.size())));
        } else if (verb.equals("type")) {
            View view = view(words.get(1));
            EditText edit = view instanceof EditText ? (EditText) view : edit(view);
            if (edit == null) {
                throw new AssertionError(words.get(1) + " takes no text");
            }
            // As a driver types: the field takes the focus first.
            edit.requestFocus();
            edit.setText(words.get(2));
        } else if (verb.equals("tap")) {
            View view = view(words.get(1));
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        } else if (verb.equals("slide")) {
            View slider = view(words.get(1));
            slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 5f, 0));
            slider.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, slider.getWidth(), 5f, 0));
        } else if (verb.equals("pick")) {
            ViewGroup list = (ViewGroup) view(words.get(1));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            View row = words.get(2).matches("\\d+") ? list.getChildAt(Integer.parseInt(words.get(2))) : find(list, words.get(2));
            while (row != null && row.getParent() != list) {
                row = (View) row.getParent();
            }
            if (row == null) {
                throw new AssertionError("no row " + words.get(2) + " in " + words.get(1));
            }
            row.performClick();
        } else if (verb.equals("back")) {
            Dialog dialog = dialog();
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                front().onBackPressed();
            }
        } else {
            throw new AssertionError("no such line: " + verb);
        }
    }

    /** The named view (an id name or a shown text) in the open dialog, else on the screen in front. */
    private View view(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<View> roots = new ArrayList<>();
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        roots.add(front().getWindow().getDecorView());
        for (View root : roots) {
            View found = id != 0 ? root.findViewById(id) : null;
            found = found != null ? found : find(root, name);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no view " + name + " on " + front().getClass().getSimpleName());
    }

    /** The shown view whose text is this one. */
    private static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text)) {
                return view;
            }
        }
        return null;
    }

    private static EditText edit(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = edit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return view instanceof EditText ? (EditText) view : null;
    }

    /** Runs the app's work for about a second, creating each activity it starts and dropping each that finishes. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                    System.out.println("  started outside the app: " + next);
                    continue;
                }
                if (Intent.ACTION_MAIN.equals(next.getAction()) && next.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                    // The launcher intent brings the app's task, already there, to the front.
                    continue;
                } else if ((next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                        && front().getClass().getName().equals(next.getComponent().getClassName())) {
                    screens.get(screens.size() - 1).newIntent(next);
                    continue;
                }
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    System.out.println("  started " + type.getSimpleName());
                    ActivityController<? extends Activity> below = screens.get(screens.size() - 1);
                    below.pause();
                    screens.add(Robolectric.buildActivity(type, next).setup());
                    below.stop();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError("no activity " + next.getComponent().getClassName(), e);
                }
                ShadowLooper.idleMainLooper();
            }
            // A finishing screen goes; when it was in front, the one below comes to the front again.
            for (int j = screens.size() - 2; j >= 0; j--) {
                if (screens.get(j).get().isFinishing()) {
                    screens.remove(j).destroy();
                }
            }
            while (!screens.isEmpty() && front().isFinishing()) {
                screens.remove(screens.size() - 1).pause().stop().destroy();
                if (!screens.isEmpty()) {
                    screens.get(screens.size() - 1).restart().resume();
                }
            }
        }
    }

    private Activity front() {
        if (screens.isEmpty()) {
            throw new AssertionError("no screen is shown");
        }
        return screens.get(screens.size() - 1).get();
    }

    /** The dialog open over the screen in front, if any. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return dialog != null && dialog.isShowing() && owner == front() ? dialog : null;
    }

    private void show(int number, String line) throws Exception {
        Activity front = front();
        System.out.println("== " + number + ": " + line);
        System.out.println("Screen: " + front.getClass().getSimpleName());
        StartScreen.printTexts(front.getWindow().getDecorView());
        if (dialog() != null) {
            System.out.println("Dialog:");
            StartScreen.printTexts(dialog().getWindow().getDecorView());
        }
        StartScreen.saveScreenshot(front, "target/" + number + "-" + front.getClass().getSimpleName() + ".png");
    }
}
