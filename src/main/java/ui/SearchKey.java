package ui;

import java.util.Objects;

import app.model3.Point2;

/**
 * The key a place search's results are cached under (app.factory2.ChainedTask: the typed query, the
 * point it was searched around and the distance threshold; app.navigation.DispatchTask kind 3 stores
 * the result list under it). Two keys are equal when the query, the point's coordinates and the
 * threshold are.
 */
public final class SearchKey {
    public final String query;
    public final Point2 point;
    public final Float threshold;

    public SearchKey(String query, Point2 point, Float threshold) {
        this.query = query;
        this.point = point;
        this.threshold = threshold;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchKey)) {
            return false;
        }
        SearchKey key = (SearchKey) other;
        return Objects.equals(query, key.query) && Objects.equals(threshold, key.threshold)
                && Objects.equals(latitude(), key.latitude()) && Objects.equals(longitude(), key.longitude());
    }

    @Override
    public int hashCode() {
        return Objects.hash(query, latitude(), longitude(), threshold);
    }

    private Double latitude() {
        return point == null ? null : point.latitude;
    }

    private Double longitude() {
        return point == null ? null : point.longitude;
    }
}
