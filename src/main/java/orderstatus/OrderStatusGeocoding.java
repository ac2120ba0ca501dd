package orderstatus;

import app.logging.Logger2;

/**
 * The geocoding done when an order's status changes; its log, where MultiFunction's error consumer
 * reports a failed geocode ("Geocoding error on change order status.").
 */
public final class OrderStatusGeocoding {
    public static final Logger2 LOG = Logger2.forClass(OrderStatusGeocoding.class);
}
