/*
 * Pins GeoMath's distance and bearings to Android's own Location.distanceBetween, under
 * Robolectric so the platform method runs, and checks the spherical destinationPoint against the
 * ellipsoidal inverse. It also checks that boundsOf centres a box on the non-null points with
 * their full extent as span, and that areEqual compares coordinates and accuracy, with a flag that
 * also brings fix time into the comparison.
 */
package app.core4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.model3.Location;
import app.model3.Point2;
import app.model3.Square;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The distances, map bounds and "same location" rule the route and location code rest on. */
@RunWith(RobolectricTestRunner.class)
public class GeoMathTest {

    /**
     * Builds a Location from coordinates and fix time, then sets accuracy on its field, which the
     * constructor does not take.
     */
    private static Location at(double lat, double lon, float accuracy, long time) {
        Location location = new Location(lat, lon, time);
        location.accuracy = accuracy;
        return location;
    }

    @Test
    public void distancesFollowTheEllipsoidAsAndroidMeasuresThem() {
        float[] expected = new float[3];
        // Platform results: slot 0 is the distance in metres, slots 1 and 2 the initial and final
        // bearings.
        android.location.Location.distanceBetween(51.5007, -0.1246, 48.8584, 2.2945, expected);
        assertEquals(expected[0], GeoMath.distanceBetween(at(51.5007, -0.1246, 0f, 0L), at(48.8584, 2.2945, 0f, 0L)), 0.5f);
        float[] bearings = new float[3];
        // geodesicInverse fills the same three-slot layout, so the bearings compare slot by slot
        // within 0.01 degrees.
        GeoMath.geodesicInverse(51.5007, -0.1246, 48.8584, 2.2945, bearings);
        assertEquals(expected[1], bearings[1], 0.01f);
        assertEquals(expected[2], bearings[2], 0.01f);

        // A point 1 km east on the sphere lies 1 km away on the ellipsoid, within its 0.5 %.
        Point2 east = GeoMath.destinationPoint(new Point2(51.5007, -0.1246), 90d, 1000d);
        // A one-slot array is enough because only the distance in slot 0 is read back.
        float[] back = new float[1];
        GeoMath.geodesicInverse(new Point2(51.5007, -0.1246), east, back);
        assertEquals(1000f, back[0], 5f);
    }

    @Test
    public void routeBoundsAreCenteredOnThePointsAndSkipNulls() {
        // Latitudes 10 and 14 give centre 12 and span 4; longitudes 20 and 26 give centre 23 and
        // span 6; the null entry is skipped rather than failing.
        Square bounds = GeoMath.boundsOf(Arrays.asList(new Point2(10d, 20d), null, new Point2(14d, 26d)));
        assertEquals(12d, bounds.point.latitude, 1e-9);
        assertEquals(23d, bounds.point.longitude, 1e-9);
        assertEquals(4d, bounds.span.latitude, 1e-9);
        assertEquals(6d, bounds.span.longitude, 1e-9);
        // A list holding only null has no point to bound, so the result is null rather than an
        // empty box.
        assertNull(GeoMath.boundsOf(Collections.singletonList(null)));
    }

    @Test
    public void sameLocationMeansSixDecimalsAndTheSameAccuracy() {
        Location sent = at(52.5200001, 13.4049999, 5f, 1000L);
        // Coordinates differ by under a millionth of a degree and accuracies match, so with the
        // flag false the later fix time is ignored.
        assertTrue(GeoMath.areEqual(sent, at(52.5200009, 13.4049991, 5f, 2000L), false));
        // The same pair fails with the flag true, so the flag makes the fix times 1000 and 2000
        // count.
        assertFalse(GeoMath.areEqual(sent, at(52.5200009, 13.4049991, 5f, 2000L), true));
        // A latitude gap of about 0.000011 degrees reaches the fifth decimal, so these are
        // different locations.
        assertFalse(GeoMath.areEqual(sent, at(52.520011, 13.4049999, 5f, 1000L), false));
        // Identical coordinates and time, but accuracy 8 instead of 5, is a different location.
        assertFalse(GeoMath.areEqual(sent, at(52.5200001, 13.4049999, 8f, 1000L), false));
    }
}
