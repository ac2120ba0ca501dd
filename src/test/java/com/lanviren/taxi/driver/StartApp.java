package com.lanviren.taxi.driver;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric, outside surefire: {@code mvn test-compile exec:exec@start
 * [-Dstart.uri=URI]}. Robolectric's sandbox is reached only through its JUnit runner, so this runs
 * {@link StartScreen} with JUnitCore.
 */
public final class StartApp {
    public static void main(String[] args) {
        if (args.length > 0 && !args[0].isEmpty()) {
            System.setProperty("start.uri", args[0]);
        }
        Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
