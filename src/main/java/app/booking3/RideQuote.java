/*
 * Holds one quote's values in final fields that the constructor sets once: four ints, a long
 * timestamp, a price, two fees, a float surge and a latitude/longitude pair. The constructor's
 * parameter order differs from the order of the field declarations: price comes second, timestamp
 * third and duration fourth, while minutes and distance follow the two fees.
 */
package app.booking3;

import app.api.OrderFee;

import app.model3.Money;

public final class RideQuote {
    public final int passengers,
              duration,
              minutes,
              distance;
    public final long timestamp;
    public final Money price;
    public final OrderFee origin, destination;
    public final float surge;
    public final double latitude, longitude;

    public RideQuote(int passengers, Money price, long timestamp, int duration, OrderFee origin, OrderFee destination, int minutes, int distance, float surge, double latitude, double longitude) {
        this.passengers = passengers;
        this.price = price;
        this.timestamp = timestamp;
        this.duration = duration;
        this.origin = origin;
        this.destination = destination;
        this.minutes = minutes;
        this.distance = distance;
        this.surge = surge;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
