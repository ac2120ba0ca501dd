package observation;

import app.analytics.Analytics;

import java.util.LinkedHashSet;

import matching.LocationMatcher;

/**
 * The matched locations of a LocationMatcher as a feed that observers join and leave (RideProcessor
 * builds one for the driver's session and one for its workspace, each over the new matcher and that
 * observer's analytics, and detaches the observer from the feed it replaces). An observer added
 * twice is held once.
 */
public final class MatchedLocationFeed {
    public final LocationMatcher matcher;
    public final Analytics analytics;
    public final LinkedHashSet<Object> observers = new LinkedHashSet<>();

    public MatchedLocationFeed(LocationMatcher matcher, Analytics analytics) {
        this.matcher = matcher;
        this.analytics = analytics;
    }

    public void addObserver(Object observer) {
        observers.add(observer);
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
