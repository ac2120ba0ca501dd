package app.core4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Objects;

import app.model3.Address2;
import app.model3.Location;
import app.model3.LocationProvider;
import app.model3.Place;
import app.model3.Point2;
import app.model3.Span;
import app.model3.Square;
import app.model3.Waypoint;

import app.logging.Logger2;

/**
 * Static methods to help with geographic math on Point2 positions
 */
abstract public class GeoMath {
	public static final Logger2 log = Logger2.forClass(GeoMath.class);

	/**
	 * Conversion factors between degrees and radians, pi/180 and 180/pi.
	 */
	private static final double DEG_TO_RAD = 0.017453292519943295;
	private static final double RAD_TO_DEG = 57.29577951308232;

	/* ------------------------------------------------------------- */

	/**
	 * Calculate the geographical bounds encapsulating a list of points.
	 * Bounds is a Square centered on the middle of the points. It has size (span) representing regions size in
	 * terms of degrees (latitude/longitude).
	 *
	 * @param points to make the bounds for.
	 * @return region centered on the middle of all points, or null if no points were given
	 */
	public static Square boundsOf (Collection<Point2> points) {
		// The extremes start at zero but are overwritten by the first non-null point, so zero
		// never takes part in a min or max.
		double north = 0d;
		double south = 0d;
		double west = 0d;
		double east = 0d;
		boolean first = true;

		for (Point2 point : points) {
			// Null points are skipped; a collection holding only nulls returns null, the same as
			// an empty one.
			if (point == null)
				continue;

			final double lat = point.latitude;
			final double lon = point.longitude;

			if (first) {
				first = false;

				north = lat;
				south = lat;

				east = lon;
				west = lon;
			} else {
				south = Math.min(south, lat);
				west = Math.min(west, lon);

				north = Math.max(north, lat);
				east = Math.max(east, lon);
			}
		}

		if (first) {
			// no points were given
			return null;
		}

		// The span is the plain max minus min, so points on both sides of the 180th meridian give
		// a span covering most of the globe and not the short way across.
		Double latDelta = north - south;
		Double lonDelta = east - west;

		Span spn = new Span(latDelta, lonDelta);

		Double latCenter = latDelta / 2d;
		Double lonCenter = lonDelta / 2d;

		// The center is the southwest corner plus half the span, e.g. south 10, west 20, span 4 by
		// 6 gives a center of 12, 23.
		Point2 center = wrappedPoint(south, west, latCenter, lonCenter);
		Square out = new Square(center, spn);
		return out;
	}

	/**
	 * Create a square of given dimensions (distances in meters) centered on the given origin.
	 */
	public static Square boundsAround (Point2 origin, double latSpn, double lonSpn) {
		// Bearing 180 heads south, so "top" is actually the southern point and "bot" the northern
		// one; the deltas below subtract in that order to stay positive.
		Point2 top = destinationPoint(origin, 180d, latSpn);
		Point2 bot = destinationPoint(origin, 0d, latSpn);

		// Bearing 90 heads east, so "lft" lies east of the origin and "rgt" west of it.
		Point2 lft = destinationPoint(origin, 90d, lonSpn);
		Point2 rgt = destinationPoint(origin, -90d, lonSpn);

		// The full distance is applied in each direction, so the span covers twice latSpn and
		// twice lonSpn meters.
		Double latDelta = bot.latitude - top.latitude;
		Double lonDelta = lft.longitude - rgt.longitude;

		Span spn = new Span(latDelta, lonDelta);

		return new Square(origin, spn);
	}

	/**
	 * Returns a bounding square for the space represented by all the ranges given.
	 */
	public static Square unionBounds (Square... ranges) {
		boolean first = true;

		double north = 0d;
		double south = 0d;
		double west = 0d;
		double east = 0d;

		for (Square range : ranges) {
			if (range == null)
				continue;

			// Corners go through wrappedPoint, so a square crossing the antimeridian can give a
			// max longitude below its min.
			Point2 max = maxCorner(range);
			Point2 min = minCorner(range);

			if (first) {
				first = false;
				north = max.latitude;
				south = min.latitude;

				west = min.longitude;
				east = max.longitude;
			} else {
				north = Math.max(north, max.latitude);
				south = Math.min(south, min.latitude);
				east = Math.max(east, max.longitude);
				west = Math.min(west, min.longitude);
			}
		}

		if (first) {
			// no ranges were given
			return null;
		}

		double latDelta = north - south;
		double lonDelta = east - west;

		Span spn = new Span(latDelta, lonDelta);

		double latCenter = latDelta / 2d;
		double lonCenter = lonDelta / 2d;

		// The same corner-plus-half-span centering as in boundsOf.
		Point2 center = wrappedPoint(south, west, latCenter, lonCenter);
		Square out = new Square(center, spn);
		return out;
	}

	/* ------------------------------------------------------------- */

	/**
	 * Return geodesic measurements of start/end locations. Can return 1, 2, or 3 values. Distance is always returned.
	 * If two are given, initial bearing is calculated. If three are given, final bearing is added.
	 * <p>Uses an elliptical earth model.
	 *
	 * @param originLat    latitude of the origin
	 * @param originLon    longitude of the origin
	 * @param destLat      latitude of the destination
	 * @param destLon      longitude of the destination
	 * @param output       an array sized for 1, 2, or 3 values
	 */
	public static void geodesicInverse (double originLat, double originLon, double destLat, double destLon, float[] output) {
		// The loop stops once lambda changes by less than this relative amount, or after 20
		// passes, whichever is first.
		final double iterationLimit = 1.0E-12;
		// Semi-major and semi-minor axes of the WGS-84 ellipsoid, in meters.
		final double a = 6378137.0;
		final double b = 6356752.3142;

		// Flattening, about 1/298.257.
		final double f = (a - b) / a;

		final double L = (destLon * DEG_TO_RAD) - (originLon * DEG_TO_RAD);

		// Reduced latitudes on the auxiliary sphere: tan U = (1 - f) tan(latitude).
		final double tanUOriginLat = (1.0 - f) * Math.tan(originLat * DEG_TO_RAD);
		final double tanUDestLat = (1.0 - f) * Math.tan(destLat * DEG_TO_RAD);

		final double origUOriginLat = Math.atan(tanUOriginLat);
		final double origUDestLat = Math.atan(tanUDestLat);

		final double cosUOriginLat = Math.cos(origUOriginLat);
		final double cosUDestLat = Math.cos(origUDestLat);

		final double sinUOriginLat = Math.sin(origUOriginLat);
		final double sinUDestLat = Math.sin(origUDestLat);

		final double cosUOLcosUD = cosUOriginLat * cosUDestLat;
		final double sinUOsinUD = sinUOriginLat * sinUDestLat;

		double lambda = L;
		double lambdaPrime;

		double cosSqrAlpha = 0d;
		double sinSigma = 0d;
		double cos2SigmaM = 0d;
		double cosLambda = 0d;
		double sigma = 0d;
		double sinLambda = 0d;
		double cosSigma = 0d;
		double sinAlpha = 0d;
		double sinSqrSigma;
		double C;
		double A;
		double B;

		// At most 20 passes; for nearly antipodal points lambda may not converge and the last
		// value is used.
		int iterationCount = 20;

		for (; iterationCount > 0; iterationCount--) {
			cosLambda = Math.cos(lambda);
			sinLambda = Math.sin(lambda);

			double tmpA = cosUDestLat * sinLambda;
			double tmpB = cosUOriginLat * sinUDestLat - sinUOriginLat * cosUDestLat * cosLambda;
			sinSqrSigma = tmpA * tmpA + tmpB * tmpB;
			sinSigma = Math.sqrt(sinSqrSigma);

			cosSigma = sinUOsinUD + cosUOLcosUD * cosLambda;

			sigma = Math.atan2(sinSigma, cosSigma);

			// Coincident points give sinSigma 0; the guard avoids 0/0 and leads to a distance of
			// 0.
			sinAlpha = (sinSigma == 0) ? 0 : cosUOLcosUD * sinLambda / sinSigma;

			cosSqrAlpha = 1.0 - sinAlpha * sinAlpha;

			// cosSqrAlpha is 0 only for a path along the equator, where this term is defined as 0.
			cos2SigmaM = (cosSqrAlpha == 0) ? 0 : cosSigma - 2.0 * sinUOsinUD / cosSqrAlpha;
			C = f / 16.0 * cosSqrAlpha * (4.0 + f * (4.0 - 3.0 * cosSqrAlpha));

			lambdaPrime = lambda;

			lambda = L + (1.0 - C) * f * sinAlpha *
				(sigma + C * sinSigma * (cos2SigmaM + C * cosSigma * (-1.0 + 2.0 * cos2SigmaM * cos2SigmaM)));

			// For a pure north-south path L and lambda are 0, so this division gives NaN, the test
			// fails, and the loop runs all 20 passes.
			if (Math.abs((lambda - lambdaPrime) / lambda) < iterationLimit)
				break;
		}

		// u squared, the second eccentricity term weighted by the azimuth, feeds the series
		// coefficients A and B.
		double uSqr = cosSqrAlpha * ((a * a - b * b) / (b * b));

		A = 1 + uSqr / 16384.0 * (4096.0 + uSqr * (-768.0 + uSqr * (320.0 - 175.0 * uSqr)));
		B = uSqr / 1024.0 * (256.0 + uSqr * (-128.0 + uSqr * (74.0 - 47.0 * uSqr)));

		double deltaSigma = B * sinSigma * (cos2SigmaM + B / 4.0 *
			(cosSigma * (-1.0 + 2.0 * cos2SigmaM * cos2SigmaM) -
				(B / 6.0 * cos2SigmaM *
					(-3.0 + 4.0 * sinSigma * sinSigma) *
					(-3.0 + 4.0 * cos2SigmaM * cos2SigmaM))));

		// Distance along the ellipsoid in meters.
		double s = b * A * (sigma - deltaSigma);

		// output must hold at least one element; its length decides whether bearings are also
		// written.
		output[0] = (float)s;
		if (output.length > 1) {
			// Initial bearing in degrees, moved from -180..180 into 0..360.
			float bearing = (float)(RAD_TO_DEG * (float)Math.atan2(cosUDestLat * sinLambda, cosUOriginLat * sinUDestLat - sinUOriginLat * cosUDestLat * cosLambda));
			if (bearing < 0)
				bearing = bearing + 360;

			output[1] = bearing;

			if (output.length > 2) {
				// Final bearing at the destination, normalised the same way.
				bearing = (float)(RAD_TO_DEG * (float)Math.atan2(cosUOriginLat * sinLambda, -sinUOriginLat * cosUDestLat + cosUOriginLat * sinUDestLat * cosLambda));
				if (bearing < 0)
					bearing = bearing + 360;

				output[2] = bearing;
			}
		}
	}

	/* ------------------------------------------------------------- */

	/**
	 * Return geodesic measurements between these points.
	 * <p>
	 * See also {@link #geodesicInverse(double, double, double, double, float[])} for the values written to output.
	 *
	 * @param from   the origin
	 * @param to     the destination
	 * @param output an array sized for 1, 2, or 3 values
	 */
	public static void geodesicInverse (Point2 from, Point2 to, float[] output) {
		geodesicInverse(from.latitude, from.longitude, to.latitude, to.longitude, output);
	}

	/**
	 * Turns the given location path into a point-to-point list.
	 * A null path gives an empty list.
	 */
	public static LinkedList<Point2> toPoints (ArrayList locations) {
		LinkedList<Point2> out = new LinkedList<Point2>();
		// The raw list is read as Location elements; any other element type fails with a
		// ClassCastException in the loop.
		Iterable<Location> path = (locations == null) ? Collections.emptyList() : locations;
		for (Location tp : path) {
			Point2 pt = GeoMath.toPoint(tp);
			// toPoint turns a null element into a null entry, so the output keeps the input's
			// length and order.
			out.add(pt);
		}

		return out;
	}

	/**
	 * Return the distance between these two given locations.
	 * <p>
	 * See also {@link GeoMath#geodesicInverse(double, double, double, double, float[])} for other details.
	 * </p>
	 */
	public static float distanceBetween (Location origin, Location destination) {
		float[] distInfo = new float[1];
		geodesicInverse(origin.latitude, origin.longitude, destination.latitude, destination.longitude, distInfo);
		return distInfo[0];
	}

	/**
	 * Convenience method for making a Location at the given position, stamped with the current time
	 * and zero accuracy. Returns null for a null position.
	 */
	public static Location newTrackPoint (Point2 the, LocationProvider provider) {
		// The time is taken before the null check, so it is read even when null is returned.
		final long now = System.currentTimeMillis();
		if (the != null) {
			Location tp = new Location(the.latitude, the.longitude, now);
			tp.provider = provider;
			tp.accuracy = 0f;
			return tp;
		}

		return null;
	}

	/**
	 * Return the position of the northeast corner of the given bounds.
	 */
	public static Point2 maxCorner (Square bnds) {
		Point2 me = bnds.point;
		// Half the span on each axis, added to the center; wrappedPoint keeps the corner in range
		// near the poles or the antimeridian.
		double halfLat = (bnds.span.latitude / 2d);
		double halfLon = (bnds.span.longitude / 2d);
		Point2 out = GeoMath.wrappedPoint(me.latitude, me.longitude, halfLat, halfLon);
		return out;
	}

	public static Point2 toPoint (Location location) {
		if (location == null)
			return null;

		return new Point2(location.latitude, location.longitude);
	}

	/**
	 * Return the southwest corner of this item.
	 */
	public static Point2 minCorner (Square bnds) {
		Point2 me = bnds.point;
		// The half spans are negated, so the corner lies south and west of the center.
		double halfLat = (-bnds.span.latitude / 2d);
		double halfLon = (-bnds.span.longitude / 2d);
		Point2 out = GeoMath.wrappedPoint(me.latitude, me.longitude, halfLat, halfLon);
		return out;
	}

	/**
	 * Return true if the coordinates are the same to at least 6 decimal places.
	 * <p>6 decimal places of a degree equate to a resolution of less than 1 meter.
	 *
	 * @param me    a nullable value;
	 * @param other a nullable value;
	 * @return true if both are the same reference, or both truncate to the same millionths of a degree.
	 */
	public static boolean approxEquals (Double me, Double other) {
		// Reference equality covers both-null and shared boxed values.
		boolean out = me == other;
		if (!out && (me != null && other != null)) {
			final double multiplier = 1e6d;
			// Values are scaled to millionths of a degree and truncated toward zero, not rounded:
			// 1.0000009 and 1.0000001 match, but 0.0000001 and -0.0000001 both give 0 and also
			// match.
			me *= multiplier;
			other *= multiplier;

			int me$ = (int)me.doubleValue();
			int other$ = (int)other.doubleValue();

			out = me$ == other$;
		}

		return out;
	}

	/**
	 * Returns true if both locations have same
	 * position within sixth decimal place and
	 * same accuracy.
	 * Optionally the time can also be checked.
	 *
	 * @param includeTime whether to compare time on received locations.
	 */
	public static boolean equalsPoint (Location me, Location other, boolean includeTime) {
		boolean out = me == other;
		if (!out && (me != null && other != null)) {
			// use Objects.equals to allow for null times
			if ((includeTime) && (!Objects.equals(me.time, other.time)))
				return false;

			// Accuracy has to match exactly, not approximately.
			if (Float.compare(other.accuracy, me.accuracy) != 0) // use Float.compare to allow for NaN values
				return false;

			if (!approxEquals(me.latitude, other.latitude) || !approxEquals(me.longitude, other.longitude))
				return false;

			out = true;
		}

		return out;
	}

	/**
	 * Returns true if the two places have the same position and ID.
	 */
	public static boolean equalsLocated (Place me, Place other) {
		// Both places must be non-null; only their points may be null.
		boolean out = samePosition(me.point, other.point);
		if (out) {
			// if same position, must also have same ID.
			out = Objects.equals(me.placeId, other.placeId);
		}

		return out;
	}

	/**
	 * Return true if both positions are nearly the same.
	 * <p>
	 * This means that the coordinates agree to six decimal places.
	 * </p>
	 */
	public static boolean samePosition (Point2 me, Point2 other) {
		boolean out = me == other;
		if (!out && (me != null && other != null)) {
			if (!approxEquals(me.latitude, other.latitude))
				return false;

			if (!approxEquals(me.longitude, other.longitude))
				return false;

			out = true;
		}

		return out;
	}

	/* ------------------------------------------------------------- */

	/**
	 * Return true if both items have same type, position, name, and similar address.
	 */
	public static boolean sameItem (Waypoint me, Waypoint other) {
		boolean out = me == other;
		if (!out && (me != null && other != null)) {
			// The checks are ordered from the cheapest fields to the distance computation last.
			if (!Objects.equals(me.displayName, other.displayName))
				return false;

			// handle WaypointType
			if (me.type != other.type)
				return false;

			// handle positions
			if (!equalsPoint(me.location, other.location, false))
				return false;

			Address2 addr0 = me.address;
			Address2 addr1 = other.address;

			// Two null addresses count as equal.
			if (addr0 == addr1) {
				out = true;
			} else if (addr0 == null || addr1 == null) {
				// one has a null address
				out = false;
			} else {
				out = Objects.equals(addr0.city, addr1.city)
					&& Objects.equals(addr0.country, addr1.country)
					&& Objects.equals(addr0.countryCode, addr1.countryCode)
					&& Objects.equals(addr0.district, addr1.district)
					&& Objects.equals(addr0.houseNumber, addr1.houseNumber)
					&& Objects.equals(addr0.premise, addr1.premise)
					&& Objects.equals(addr0.locality, addr1.locality)
					&& Objects.equals(addr0.postCode, addr1.postCode)
					&& Objects.equals(addr0.province, addr1.province)
					&& Objects.equals(addr0.referenceId, addr1.referenceId)
					&& Objects.equals(addr0.street, addr1.street)
					&& Objects.equals(addr0.subLocality, addr1.subLocality);

				if (out) {
					// address positions must also lie within 200 meters of each other
					float[] distInfo = new float[1];
					// Both address points must be non-null once all text fields match.
					geodesicInverse(addr0.point, addr1.point, distInfo);
					// Written as not at least 200 so that a NaN distance also counts as a match.
					out = !(distInfo[0] >= 200f);
				}
			}
		}

		return out;
	}

	/* ------------------------------------------------------------- */

	public static Point2 destinationPoint (Point2 origin, double direction, double distanceMeters) {
		// Mean earth radius in meters, for a spherical model, unlike the ellipsoid in
		// geodesicInverse.
		final double R = 6371000d;

		double lat1 = origin.latitude / 180.0 * Math.PI;
		double lon1 = origin.longitude / 180.0 * Math.PI;

		double brng = direction / 180.0 * Math.PI;

		double A = Math.cos(distanceMeters / R) * Math.sin(lat1);
		// Bearings are in degrees clockwise from north; distance divided by R is the angle
		// traveled in radians.
		double B = Math.sin(distanceMeters / R) * Math.cos(lat1) * Math.cos(brng);

		double lat2 = Math.asin(A + B);
		// The resulting longitude is not wrapped and can go past 180 or -180.
		double lon2 = lon1 + Math.atan2(
			Math.sin(brng) * Math.sin(distanceMeters / R) * Math.cos(lat1),
			Math.cos(distanceMeters / R) - Math.sin(lat1) * Math.sin(lat2));

		Point2 out = new Point2(
			(lat2 / Math.PI * 180.0),
			(lon2 / Math.PI * 180.0)
		);

		return out;
	}

	/**
	 * Offsets a position (latitude, longitude) by the given distances in degrees and wraps the
	 * result back into valid latitude and longitude ranges.
	 * <p>
	 * If the latitude goes past a pole, it is mirrored back and the longitude is shifted by 180 degrees.
	 */
	public static Point2 wrappedPoint (double originLat, double originLong, double distanceLatitude, double distanceLongitude) {
		// The remainder keeps the sign of its input, so both values stay between -360 and 360
		// here.
		originLat = (originLat + distanceLatitude) % 360.0;
		originLong = (originLong + distanceLongitude) % 360.0;
		boolean toggleReference = false;

		// adjust longitude  (position identical but re-oriented to re-anchor point)
		if ((originLong > 180) || (originLong < -180)) {
			// Longitude is moved into -180..180, e.g. 190 becomes -170.
			originLong = originLong + ((originLong > 180) ? -360d : 360d);
		}

		// adjust latitude
		if ((originLat > 180) || (originLat < -180)) {
			// Latitude past 180 is mirrored through the pole once, which also turns the longitude
			// round.
			originLat = (originLat > 180) ?
				(-originLat) + 180d : (-originLat) - 180d;   // identical position but re-oriented reference
			toggleReference = !toggleReference;
		}

		// adjust latitude past the poles
		if ((originLat > 90) || (originLat < -90)) {
			// Past a pole, e.g. latitude 95 becomes 85 and the longitude shifts by 180 degrees.
			originLat = (originLat > 90) ?
				(-originLat) + 180d : (-originLat) - 180d;   // flip north / south
			toggleReference = !toggleReference;
		}

		// Two flips cancel out, so the longitude shifts only when there was an odd number of them.
		if (toggleReference) {
			originLong = (originLong < 0d) ? originLong + 180d : originLong + (-180d);  // shift longitude 180 degrees
		}

		return new Point2(originLat, originLong);
	}

	/* ------------------------------------------------------------- */

	/**
	 * Return calculated speed, in meters per second, considering difference in location & time.
	 */
	public static float speedBetween (Location origin, Location to) {
		float distance = GeoMath.distanceBetween(origin, to);
		// Equal times give a zero timespan, and float division then gives Infinity or NaN, not an
		// exception.
		float millisecondTimespan = to.time - origin.time;

		// Meters per millisecond times 1000 gives meters per second.
		return (distance / millisecondTimespan) * 1000; // multiply by milliseconds per second
	}

	// ---- the same helpers under the names other callers use

	/** {@link #distanceBetween} */
	public static float distance (Location origin, Location destination) {
		return distanceBetween(origin, destination);
	}

	/** {@link #newTrackPoint} */
	public static Location toLocation (Point2 position, LocationProvider provider) {
		return newTrackPoint(position, provider);
	}

	/** {@link #equalsPoint} */
	public static boolean sameLocation (Location me, Location other, boolean includeTime) {
		return equalsPoint(me, other, includeTime);
	}

	/** {@link #equalsPoint} */
	public static boolean areEqual (Location me, Location other, boolean includeTime) {
		return equalsPoint(me, other, includeTime);
	}

	/** {@link #samePosition} */
	public static boolean samePoint (Point2 me, Point2 other) {
		return samePosition(me, other);
	}

	/** {@link #equalsLocated} */
	public static boolean equalsOrder (Place me, Place other) {
		return equalsLocated(me, other);
	}

	/** {@link #wrappedPoint} */
	public static Point2 offset (double originLat, double originLong, double distanceLatitude, double distanceLongitude) {
		return wrappedPoint(originLat, originLong, distanceLatitude, distanceLongitude);
	}

	/** {@link #minCorner} */
	public static Point2 southwest (Square bnds) {
		return minCorner(bnds);
	}

	/** {@link #maxCorner} */
	public static Point2 northeast (Square bnds) {
		return maxCorner(bnds);
	}

	/** {@link #unionBounds}, null ranges skipped */
	public static Square union (Square first, Square second) {
		return unionBounds(first, second);
	}
}
