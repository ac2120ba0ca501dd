package com.lanviren.taxi.driver;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric, outside surefire: {@code mvn test-compile exec:exec@start
 * [-Dstart.uri=URI] [-Dstart.screen=CLASS [-Dstart.extras=k=v,...]] [-Dstart.server=FILE]}. Robolectric's sandbox is reached only through its JUnit runner, so this runs
 * {@link StartScreen} with JUnitCore.
 */
public final class StartApp {
    public static void main(String[] args) {
        if (args.length > 0 && !args[0].isEmpty()) {
            System.setProperty("start.uri", args[0]);
        }
        if (args.length > 1 && !args[1].isEmpty()) {
            System.setProperty("start.screen", args[1]);
        }
        if (args.length > 2 && !args[2].isEmpty()) {
            System.setProperty("start.extras", args[2]);
        }
        if (args.length > 3 && !args[3].isEmpty()) {
            System.setProperty("start.server", args[3]);
        }
        Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure failure : result.getFailures()) {
            // A screen the app does not open (StartScreen says why) is reported by its message alone.
            System.err.println(failure.getException() instanceof AssertionError ? failure.getMessage() : failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
